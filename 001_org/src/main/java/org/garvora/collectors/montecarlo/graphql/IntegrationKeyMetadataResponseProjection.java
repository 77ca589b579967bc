package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@javax.annotation.processing.Generated(value = "com.kobylynskyi.graphql.codegen.GraphQLCodegen")
public class IntegrationKeyMetadataResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    /**
     * Include all available fields
     */
    public IntegrationKeyMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields
     * @param maxDepth Maximum recursion depth for fields that can result in recursive query
     */
    @SuppressWarnings("unchecked")
    public IntegrationKeyMetadataResponseProjection all$(int maxDepth) {
        id();
        description();
        scope();
        if (projectionDepthOnFields.getOrDefault("IntegrationKeyMetadataResponseProjection.WarehouseResponseProjection.warehouses", 0) <= maxDepth) {
            projectionDepthOnFields.put("IntegrationKeyMetadataResponseProjection.WarehouseResponseProjection.warehouses", 
                    projectionDepthOnFields.getOrDefault("IntegrationKeyMetadataResponseProjection.WarehouseResponseProjection.warehouses", 0) + 1);
            warehouses(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IntegrationKeyMetadataResponseProjection.WarehouseResponseProjection.warehouses", 0)));
        }
        createdTime();
        if (projectionDepthOnFields.getOrDefault("IntegrationKeyMetadataResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("IntegrationKeyMetadataResponseProjection.UserResponseProjection.createdBy", 
                    projectionDepthOnFields.getOrDefault("IntegrationKeyMetadataResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IntegrationKeyMetadataResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        typename();
        return this;
    }

    public IntegrationKeyMetadataResponseProjection id() {
        return id(null);
    }

    public IntegrationKeyMetadataResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public IntegrationKeyMetadataResponseProjection description() {
        return description(null);
    }

    public IntegrationKeyMetadataResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public IntegrationKeyMetadataResponseProjection scope() {
        return scope(null);
    }

    public IntegrationKeyMetadataResponseProjection scope(String alias) {
        fields.add(new GraphQLResponseField("scope").alias(alias));
        return this;
    }

    public IntegrationKeyMetadataResponseProjection warehouses(WarehouseResponseProjection subProjection) {
        return warehouses(null, subProjection);
    }

    public IntegrationKeyMetadataResponseProjection warehouses(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouses").alias(alias).projection(subProjection));
        return this;
    }

    public IntegrationKeyMetadataResponseProjection createdTime() {
        return createdTime(null);
    }

    public IntegrationKeyMetadataResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public IntegrationKeyMetadataResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public IntegrationKeyMetadataResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public IntegrationKeyMetadataResponseProjection typename() {
        return typename(null);
    }

    public IntegrationKeyMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
