package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateResourceResponseProjection extends GraphQLResponseProjection {

    /**
     * Tracks how many times all$() has expanded resource on this instance; it only grows.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate recursively all fields that can be projected on. Use this method with caution: may result in too much data
     * being fetched. Projects 3 levels deep by default.
     */
    public CreateOrUpdateResourceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Populate recursively all fields that can be projected on. Use this method with caution: may result in too much
     * data being fetched.
     *
     * @param maxDepthLevel desired depth to which the query should be populated
     */
    public CreateOrUpdateResourceResponseProjection all$(int maxDepthLevel) {
        // For maxDepthLevel 3 on a new instance: 0 <= 3, counter becomes 1, child depth 3 - 1 = 2.
        // When the counter passes maxDepthLevel, resource is no longer added.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateResourceResponseProjection.ResourceResponseProjection.resource", 0) <= maxDepthLevel) {
            projectionDepthOnFields.put("CreateOrUpdateResourceResponseProjection.ResourceResponseProjection.resource",
                projectionDepthOnFields.getOrDefault("CreateOrUpdateResourceResponseProjection.ResourceResponseProjection.resource", 0) + 1);
            resource(
                new ResourceResponseProjection().all$(maxDepthLevel - projectionDepthOnFields.getOrDefault("CreateOrUpdateResourceResponseProjection.ResourceResponseProjection.resource", 0))
            );
        }
        // Always appended, even when the resource subtree is skipped.
        typename();
        return this;
    }

    public CreateOrUpdateResourceResponseProjection resource(ResourceResponseProjection subProjection) {
        return resource(null, subProjection);
    }

    public CreateOrUpdateResourceResponseProjection resource(String alias, ResourceResponseProjection subProjection) {
        // A null alias requests the field under its own name.
        fields.add(new GraphQLResponseField("resource").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateResourceResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateResourceResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
