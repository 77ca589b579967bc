/*
 * Builds the selection set for a GraphQL connection of DbtJobExecution edges. Each method adds one
 * field to the inherited fields collection and returns this, so calls can be chained. all$ picks
 * pageInfo, edges and __typename in one go. It fills pageInfo and edges with fresh sub-projections
 * whose own all$ gets a smaller depth, so the selection recurses down the object graph.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Nested projection implementation allows constructing any GraphQL queries (even with deep nesting of documents)
 * using optimized JavaBeans methods chaining.
 */
public class DbtJobExecutionConnectionResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts how many times all$ has expanded each nested field on this instance, keyed per field.
     * It is never reset, so each further all$ call on the same object lowers the depth handed to
     * that field's sub-projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Special method to include all top-level fields of the projection.
     */
    public DbtJobExecutionConnectionResponseProjection all$() {
        // With the default of 3, this level expands pageInfo and edges, and the edge projection
        // gets 2. Its node gets 1, and so on until a level receives -1.
        return all$(3);
    }

    /**
     * Special method to include all top-level fields of the projection.
     * The nested projections will be included with depth not higher than maxDepth (default is 3).
     */
    public DbtJobExecutionConnectionResponseProjection all$(int maxDepth) {
        // The count check runs before the increment. A first call with maxDepth 3 sees 0, stores 1
        // and calls the sub-projection's all$ with 3 - 1 = 2. With maxDepth -1 the check 0 <= -1
        // fails and pageInfo is left out.
        if (projectionDepthOnFields.getOrDefault("DbtJobExecutionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobExecutionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtJobExecutionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobExecutionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DbtJobExecutionConnectionResponseProjection.DbtJobExecutionEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobExecutionConnectionResponseProjection.DbtJobExecutionEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtJobExecutionConnectionResponseProjection.DbtJobExecutionEdgeResponseProjection.edges", 0) + 1);
            edges(new DbtJobExecutionEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobExecutionConnectionResponseProjection.DbtJobExecutionEdgeResponseProjection.edges", 0)));
        }
        // This is added outside any depth check, so __typename is selected even when both nested
        // fields are skipped.
        typename();
        return this;
    }


    public DbtJobExecutionConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DbtJobExecutionConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobExecutionConnectionResponseProjection edges(DbtJobExecutionEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DbtJobExecutionConnectionResponseProjection edges(String alias, DbtJobExecutionEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobExecutionConnectionResponseProjection typename() {
        return typename(null);
    }

    public DbtJobExecutionConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
