/*
 * Builds the selection for one edge of a collection-block list: node, which takes a nested
 * CollectionBlockResponseProjection, then cursor and __typename. all$ expands node through the
 * child's all$ with a reduced depth, counted per instance in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CollectionBlockEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CollectionBlockEdgeResponseProjection all$() {
        return all$(3);
    }

    public CollectionBlockEdgeResponseProjection all$(int maxDepth) {
        // The node count starts at 0 and rises on each all$ call on this instance. The nested
        // projection receives maxDepth minus the new count, so all$(2) passes 1. Repeated calls
        // add node again with smaller depths until the count exceeds maxDepth, after which node is
        // skipped.
        if (projectionDepthOnFields.getOrDefault("CollectionBlockEdgeResponseProjection.CollectionBlockResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("CollectionBlockEdgeResponseProjection.CollectionBlockResponseProjection.node", projectionDepthOnFields.getOrDefault("CollectionBlockEdgeResponseProjection.CollectionBlockResponseProjection.node", 0) + 1);
            node(new CollectionBlockResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CollectionBlockEdgeResponseProjection.CollectionBlockResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    /**
     * Callers building a custom selection pass their own CollectionBlockResponseProjection here
     * instead of relying on all$.
     */
    public CollectionBlockEdgeResponseProjection node(CollectionBlockResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public CollectionBlockEdgeResponseProjection node(String alias, CollectionBlockResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public CollectionBlockEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public CollectionBlockEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public CollectionBlockEdgeResponseProjection typename() {
        return typename(null);
    }

    public CollectionBlockEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
