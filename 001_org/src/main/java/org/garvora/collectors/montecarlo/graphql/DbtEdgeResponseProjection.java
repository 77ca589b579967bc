/*
 * Builds the GraphQL selection set for a dbt edge record by appending response fields to the list
 * inherited from GraphQLResponseProjection, one per call, and returning this so calls chain. Each
 * field has a no-alias method that delegates with a null alias to its alias overload. all$ selects
 * every scalar field, id and __typename, and nests a DbtProjectResponseProjection under
 * dbtProject. A per-instance depth map limits how far that nesting goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has expanded each nested field, keyed by one
     * fixed string per field. It is never reset, so repeated all$ calls on the same instance see
     * the raised count.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtEdgeResponseProjection all$() {
        return all$(3);
    }
    
    public DbtEdgeResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        uuid();
        accountId();
        sourceUniqueId();
        destinationUniqueId();
        // The dbtProject subtree is added only while its count is at most maxDepth. The count is
        // raised before it is subtracted, so with maxDepth 3 the first call passes 3 - 1 = 2 to
        // the nested all$. A maxDepth below 0 skips dbtProject entirely, while 0 still nests it
        // and passes -1.
        if (projectionDepthOnFields.getOrDefault("DbtEdgeResponseProjection.DbtProjectResponseProjection.dbtProject", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtEdgeResponseProjection.DbtProjectResponseProjection.dbtProject", projectionDepthOnFields.getOrDefault("DbtEdgeResponseProjection.DbtProjectResponseProjection.dbtProject", 0) + 1);
            dbtProject(
                new DbtProjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtEdgeResponseProjection.DbtProjectResponseProjection.dbtProject", 0))
            );
        }
        id();
        typename();
        return this;
    }
    
    public DbtEdgeResponseProjection createdTime() {
        return createdTime(null);
    }
    
    public DbtEdgeResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }
    
    public DbtEdgeResponseProjection updatedTime() {
        return updatedTime(null);
    }
    
    public DbtEdgeResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }
    
    public DbtEdgeResponseProjection uuid() {
        return uuid(null);
    }
    
    public DbtEdgeResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }
    
    public DbtEdgeResponseProjection accountId() {
        return accountId(null);
    }
    
    public DbtEdgeResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }
    
    public DbtEdgeResponseProjection sourceUniqueId() {
        return sourceUniqueId(null);
    }
    
    public DbtEdgeResponseProjection sourceUniqueId(String alias) {
        fields.add(new GraphQLResponseField("sourceUniqueId").alias(alias));
        return this;
    }
    
    public DbtEdgeResponseProjection destinationUniqueId() {
        return destinationUniqueId(null);
    }
    
    public DbtEdgeResponseProjection destinationUniqueId(String alias) {
        fields.add(new GraphQLResponseField("destinationUniqueId").alias(alias));
        return this;
    }
    
    public DbtEdgeResponseProjection dbtProject(DbtProjectResponseProjection subProjection) {
        return dbtProject(null, subProjection);
    }
    
    public DbtEdgeResponseProjection dbtProject(String alias, DbtProjectResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtProject").alias(alias).projection(subProjection));
        return this;
    }
    
    public DbtEdgeResponseProjection id() {
        return id(null);
    }
    
    public DbtEdgeResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    public DbtEdgeResponseProjection typename() {
        return typename(null);
    }
    
    public DbtEdgeResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the concrete type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
