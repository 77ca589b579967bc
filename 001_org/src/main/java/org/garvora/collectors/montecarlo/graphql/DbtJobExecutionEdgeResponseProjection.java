package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Nested projection implementation allows constructing any GraphQL queries (even with deep nesting of documents)
 * using optimized JavaBeans methods chaining.
 */
public class DbtJobExecutionEdgeResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Per-instance depth counters, as in the connection projection. A new child is built on each
     * descent, so only the shrinking maxDepth limits recursion into node.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Special method to include all top-level fields of the projection.
     */
    public DbtJobExecutionEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Special method to include all top-level fields of the projection.
     * The nested projections will be included with depth not higher than maxDepth (default is 3).
     */
    public DbtJobExecutionEdgeResponseProjection all$(int maxDepth) {
        // node gets maxDepth - 1 on the first call. cursor and __typename are scalars and are
        // added regardless of depth, so even a negative maxDepth still yields both.
        if (projectionDepthOnFields.getOrDefault("DbtJobExecutionEdgeResponseProjection.DbtJobExecutionResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobExecutionEdgeResponseProjection.DbtJobExecutionResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtJobExecutionEdgeResponseProjection.DbtJobExecutionResponseProjection.node", 0) + 1);
            node(new DbtJobExecutionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobExecutionEdgeResponseProjection.DbtJobExecutionResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }


    /**
     * Choosing node by hand applies no depth limit; the caller builds the subprojection to the
     * depth it wants.
     */
    public DbtJobExecutionEdgeResponseProjection node(DbtJobExecutionResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DbtJobExecutionEdgeResponseProjection node(String alias, DbtJobExecutionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobExecutionEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DbtJobExecutionEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtJobExecutionEdgeResponseProjection typename() {
        return typename(null);
    }

    public DbtJobExecutionEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
