/*
 * Builds the selection for one edge of a user connection: a node sub-selection, the cursor and
 * __typename, each appended to the inherited fields list with the selector returning this for
 * chaining. all$ expands node with a fresh user projection at one less depth, making this the
 * middle level between the connection and user projections.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UnifiedUserEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UnifiedUserEdgeResponseProjection all$() {
        return all$(3);
    }

    public UnifiedUserEdgeResponseProjection all$(int maxDepth) {
        // Reached from the connection's all$(3) with maxDepth 2, the node counter goes from 0 to 1
        // and the user projection is built with all$(1). At maxDepth -1 node is left out, and only
        // cursor and __typename are selected.
        if (projectionDepthOnFields.getOrDefault("UnifiedUserEdgeResponseProjection.UnifiedUserResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserEdgeResponseProjection.UnifiedUserResponseProjection.node", projectionDepthOnFields.getOrDefault("UnifiedUserEdgeResponseProjection.UnifiedUserResponseProjection.node", 0) + 1);
            node(new UnifiedUserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserEdgeResponseProjection.UnifiedUserResponseProjection.node", 0)));
        }
        // Scalars are added unconditionally after any node field, so they are present at every
        // depth.
        cursor();
        typename();
        return this;
    }

    /**
     * The node value
     */
    public UnifiedUserEdgeResponseProjection node(UnifiedUserResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * The node value
     */
    public UnifiedUserEdgeResponseProjection node(String alias, UnifiedUserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * An opaque unique string ordering the nodes
     */
    public UnifiedUserEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * An opaque unique string ordering the nodes
     */
    public UnifiedUserEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public UnifiedUserEdgeResponseProjection typename() {
        return typename(null);
    }

    public UnifiedUserEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
