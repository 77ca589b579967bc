/*
 * Selects the fields of one edge in the suggestions connection: node, a suggestion with its own
 * nested projection, plus the cursor and __typename leaf fields. all$ guards node with the same
 * per-instance counter the connection projection uses, and adds cursor and __typename without any
 * condition.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DimensionTrackingSuggestionsEdgeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DimensionTrackingSuggestionsEdgeResponseProjection all$() {
        return all$(3);
    }

    public DimensionTrackingSuggestionsEdgeResponseProjection all$(int maxDepth) {
        // node is added only while its count is <= maxDepth. With maxDepth -1, which a connection
        // built with maxDepth 0 passes down, the check 0 <= -1 fails and only cursor and
        // __typename are added. With a budget of 2, node is added and the suggestion projection
        // receives 1.
        if (projectionDepthOnFields.getOrDefault("DimensionTrackingSuggestionsEdgeResponseProjection.DimensionTrackingSuggestionsResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DimensionTrackingSuggestionsEdgeResponseProjection.DimensionTrackingSuggestionsResponseProjection.node", projectionDepthOnFields.getOrDefault("DimensionTrackingSuggestionsEdgeResponseProjection.DimensionTrackingSuggestionsResponseProjection.node", 0) + 1);
            node(new DimensionTrackingSuggestionsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DimensionTrackingSuggestionsEdgeResponseProjection.DimensionTrackingSuggestionsResponseProjection.node", 0)));
        }
        // Added whatever the depth, so every all$ call selects the cursor.
        cursor();
        typename();
        return this;
    }

    public DimensionTrackingSuggestionsEdgeResponseProjection node(DimensionTrackingSuggestionsResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DimensionTrackingSuggestionsEdgeResponseProjection node(String alias, DimensionTrackingSuggestionsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DimensionTrackingSuggestionsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DimensionTrackingSuggestionsEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DimensionTrackingSuggestionsEdgeResponseProjection typename() {
        return typename(null);
    }

    public DimensionTrackingSuggestionsEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
