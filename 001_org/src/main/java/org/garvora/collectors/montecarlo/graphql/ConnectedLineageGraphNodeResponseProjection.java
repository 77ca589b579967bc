/*
 * Builds the GraphQL selection set for a connected lineage node; each method appends one field,
 * aliased or not, and returns this for chaining. all$ selects mcon, requestedNode, the nested
 * directlyConnectedNodes object through a LineageGraphEdgeNodeResponseProjection, and __typename,
 * in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ConnectedLineageGraphNodeResponseProjection extends GraphQLResponseProjection {

    public ConnectedLineageGraphNodeResponseProjection() {}

    /**
     * Per-instance counter of how many times the nested field has been expanded, keyed by a fixed
     * path string; it bounds recursion when all$ nests projections.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    @Override public ConnectedLineageGraphNodeResponseProjection all$() {
        return all$(3);
    }

    @Override public ConnectedLineageGraphNodeResponseProjection all$(final int maxDepth) {
        mcon();
        requestedNode();
        // Worked case: all$() gives maxDepth 3; the counter is 0, which is <= 3, so it becomes 1
        // and the sub-projection is built with 3 - 1 = 2. A negative maxDepth skips the nested
        // field, since 0 is not <= -1.
        if(projectionDepthOnFields.getOrDefault("ConnectedLineageGraphNodeResponseProjection.LineageGraphEdgeNodeResponseProjection.directlyConnectedNodes", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectedLineageGraphNodeResponseProjection.LineageGraphEdgeNodeResponseProjection.directlyConnectedNodes", projectionDepthOnFields.getOrDefault("ConnectedLineageGraphNodeResponseProjection.LineageGraphEdgeNodeResponseProjection.directlyConnectedNodes", 0) + 1);
            directlyConnectedNodes(new LineageGraphEdgeNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectedLineageGraphNodeResponseProjection.LineageGraphEdgeNodeResponseProjection.directlyConnectedNodes", 0)));
        }
        typename();
        return this;
    }

    public ConnectedLineageGraphNodeResponseProjection mcon() {
        return mcon(null);
    }

    public ConnectedLineageGraphNodeResponseProjection mcon(final String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public ConnectedLineageGraphNodeResponseProjection requestedNode() {
        return requestedNode(null);
    }

    public ConnectedLineageGraphNodeResponseProjection requestedNode(final String alias) {
        fields.add(new GraphQLResponseField("requestedNode").alias(alias));
        return this;
    }

    /**
     * The nested object must carry a sub-projection naming which of its fields to fetch.
     */
    public ConnectedLineageGraphNodeResponseProjection directlyConnectedNodes(final LineageGraphEdgeNodeResponseProjection subProjection) {
        return directlyConnectedNodes(null, subProjection);
    }

    public ConnectedLineageGraphNodeResponseProjection directlyConnectedNodes(final String alias,final LineageGraphEdgeNodeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("directlyConnectedNodes").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectedLineageGraphNodeResponseProjection typename() {
        return typename(null);
    }

    public ConnectedLineageGraphNodeResponseProjection typename(final String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
