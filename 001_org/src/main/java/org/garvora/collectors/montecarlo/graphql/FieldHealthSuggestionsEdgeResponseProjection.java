/*
 * Builds the selection for one edge of the connection: the node, whose fields come from
 * FieldHealthSuggestionsResponseProjection, plus the cursor and __typename. all$ adds all three.
 * It decides whether to nest node with the same per-instance counter scheme that the connection
 * projection uses.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldHealthSuggestionsEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds a single key, the label for node, counting how many times all$ on this instance has
     * nested it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldHealthSuggestionsEdgeResponseProjection all$() {
        return all$(3);
    }

    public FieldHealthSuggestionsEdgeResponseProjection all$(int maxDepth) {
        //nested projections are cropped at maxDepth levels
        if (projectionDepthOnFields.getOrDefault("FieldHealthSuggestionsEdgeResponseProjection.FieldHealthSuggestionsResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("FieldHealthSuggestionsEdgeResponseProjection.FieldHealthSuggestionsResponseProjection.node", projectionDepthOnFields.getOrDefault("FieldHealthSuggestionsEdgeResponseProjection.FieldHealthSuggestionsResponseProjection.node", 0) + 1);
            // With all$(2), which the connection passes down by default, the node count becomes 1
            // and the node projection receives all$(1). When maxDepth is below 0 the check 0 <=
            // maxDepth fails and node is left out, leaving only cursor and __typename.
            node(new FieldHealthSuggestionsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FieldHealthSuggestionsEdgeResponseProjection.FieldHealthSuggestionsResponseProjection.node", 0)));
        }
        // cursor and __typename have no sub-projection, so they are added on every all$ call
        // regardless of depth.
        cursor();
        typename();
        return this;
    }

    public FieldHealthSuggestionsEdgeResponseProjection node(
            FieldHealthSuggestionsResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public FieldHealthSuggestionsEdgeResponseProjection node(String alias,
                                                             FieldHealthSuggestionsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public FieldHealthSuggestionsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * An alias lets the same field be requested more than once under different names in one
     * GraphQL query.
     */
    public FieldHealthSuggestionsEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public FieldHealthSuggestionsEdgeResponseProjection typename() {
        return typename(null);
    }

    public FieldHealthSuggestionsEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
