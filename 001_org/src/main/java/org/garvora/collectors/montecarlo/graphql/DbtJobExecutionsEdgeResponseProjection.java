package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Nested projection implementation allows constructing any GraphQL queries (even with deep nesting of documents)
 * using optimized JavaBeans methods chaining.
 */
public class DbtJobExecutionsEdgeResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Holds a single counter, for node; cursor and __typename are never depth-checked.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Special method to include all top-level fields of the projection.
     */
    public DbtJobExecutionsEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Special method to include all top-level fields of the projection.
     * The nested projections will be included with depth not higher than maxDepth (default is 3).
     */
    public DbtJobExecutionsEdgeResponseProjection all$(int maxDepth) {
        // Reached with maxDepth 2 from the connection's default. The counter goes to 1 and node
        // gets 1, so its job and dbtRuns get 0.
        if (projectionDepthOnFields.getOrDefault("DbtJobExecutionsEdgeResponseProjection.DbtJobExecutionResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobExecutionsEdgeResponseProjection.DbtJobExecutionResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtJobExecutionsEdgeResponseProjection.DbtJobExecutionResponseProjection.node", 0) + 1);
            node(new DbtJobExecutionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobExecutionsEdgeResponseProjection.DbtJobExecutionResponseProjection.node", 0)));
        }
        // cursor is requested even when node is cut off, so edge positions stay available at any
        // depth.
        cursor();
        typename();
        return this;
    }


    /**
     * Choosing node by hand skips the depth counter entirely; the caller's subprojection sets how
     * deep it goes.
     */
    public DbtJobExecutionsEdgeResponseProjection node(DbtJobExecutionResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DbtJobExecutionsEdgeResponseProjection node(String alias, DbtJobExecutionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobExecutionsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DbtJobExecutionsEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtJobExecutionsEdgeResponseProjection typename() {
        return typename(null);
    }

    public DbtJobExecutionsEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
