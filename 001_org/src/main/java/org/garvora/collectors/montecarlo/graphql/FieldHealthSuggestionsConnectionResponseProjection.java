/*
 * Builds the selection set for a Relay-style connection of FieldHealthSuggestions: pageInfo and
 * edges, each with its own sub-projection, plus __typename. Field methods append to the inherited
 * fields collection and return this, so they can be chained. all$ selects everything at once,
 * nesting PageInfoResponseProjection and FieldHealthSuggestionsEdgeResponseProjection and handing
 * each a reduced depth. A per-instance counter map limits how many times repeated all$ calls nest
 * each field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldHealthSuggestionsConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by a label unique to each nested field, it counts how often all$ on this instance has
     * nested that field. It starts empty, so the first lookup yields 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldHealthSuggestionsConnectionResponseProjection all$() {
        // Uses a depth of 3 by default. The edge projection then receives 2 and its node
        // projection receives 1.
        return all$(3);
    }

    /**
     * The counter is raised before the sub-projection is built, so the depth passed down is
     * maxDepth minus the new count.
     */
    public FieldHealthSuggestionsConnectionResponseProjection all$(int maxDepth) {
        //nested projections are cropped at maxDepth levels
        if (projectionDepthOnFields.getOrDefault("FieldHealthSuggestionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            // Trace for all$(3) on a new instance: the pageInfo count is 0, and 0 <= 3 passes. The
            // count becomes 1, and PageInfoResponseProjection gets all$(3 - 1), which is all$(2).
            // The edges branch runs the same way. A fifth all$(3) on the same instance finds a
            // count of 4 and skips both branches, and a negative maxDepth skips them on the first
            // call.
            projectionDepthOnFields.put("FieldHealthSuggestionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("FieldHealthSuggestionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FieldHealthSuggestionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("FieldHealthSuggestionsConnectionResponseProjection.FieldHealthSuggestionsEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("FieldHealthSuggestionsConnectionResponseProjection.FieldHealthSuggestionsEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("FieldHealthSuggestionsConnectionResponseProjection.FieldHealthSuggestionsEdgeResponseProjection.edges", 0) + 1);
            edges(new FieldHealthSuggestionsEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FieldHealthSuggestionsConnectionResponseProjection.FieldHealthSuggestionsEdgeResponseProjection.edges", 0)));
        }
        // Added whatever the depth, so even a fully cropped projection still selects __typename.
        typename();
        return this;
    }

    public FieldHealthSuggestionsConnectionResponseProjection pageInfo(
            PageInfoResponseProjection subProjection) {
        // Passes a null alias, so the field is requested under its own name.
        return pageInfo(null, subProjection);
    }

    public FieldHealthSuggestionsConnectionResponseProjection pageInfo(String alias,
                                                                       PageInfoResponseProjection subProjection) {
        // The sub-projection is attached to this field, so its selections are nested under
        // pageInfo in the query.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public FieldHealthSuggestionsConnectionResponseProjection edges(
            FieldHealthSuggestionsEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public FieldHealthSuggestionsConnectionResponseProjection edges(String alias,
                                                                    FieldHealthSuggestionsEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public FieldHealthSuggestionsConnectionResponseProjection typename() {
        return typename(null);
    }

    public FieldHealthSuggestionsConnectionResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the concrete type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
