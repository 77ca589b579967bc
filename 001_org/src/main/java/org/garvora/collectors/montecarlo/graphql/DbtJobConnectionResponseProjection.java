/*
 * Builds the GraphQL selection set for a paginated list of dbt jobs: a pageInfo subtree, an edges
 * subtree and __typename. Each method appends a field to the inherited field list and returns this
 * for chaining. all$ nests a PageInfoResponseProjection and a DbtJobEdgeResponseProjection, each
 * guarded by its own counter in a per-instance depth map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtJobConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds separate counts for pageInfo and edges under distinct keys, so expanding one subtree
     * does not limit the other.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtJobConnectionResponseProjection all$() {
        return all$(3);
    }
    
    public DbtJobConnectionResponseProjection all$(int maxDepth) {
        // Both subtrees follow the same rule. With the default maxDepth 3, each count goes from 0
        // to 1 and the nested all$ receives 2. The edge projection then passes 1 to its node, so
        // the depth shrinks by one per level.
        if (projectionDepthOnFields.getOrDefault("DbtJobConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtJobConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(
                new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0))
            );
        }
        if (projectionDepthOnFields.getOrDefault("DbtJobConnectionResponseProjection.DbtJobEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobConnectionResponseProjection.DbtJobEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtJobConnectionResponseProjection.DbtJobEdgeResponseProjection.edges", 0) + 1);
            edges(
                new DbtJobEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobConnectionResponseProjection.DbtJobEdgeResponseProjection.edges", 0))
            );
        }
        // Added on every all$ call, whatever the depth counts are.
        typename();
        return this;
    }
    
    public DbtJobConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }
    
    public DbtJobConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }
    
    public DbtJobConnectionResponseProjection edges(DbtJobEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }
    
    public DbtJobConnectionResponseProjection edges(String alias, DbtJobEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }
    
    public DbtJobConnectionResponseProjection typename() {
        return typename(null);
    }
    
    public DbtJobConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
