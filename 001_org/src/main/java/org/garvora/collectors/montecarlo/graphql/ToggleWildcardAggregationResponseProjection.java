/*
 * Builds the selection set for the toggleWildcardAggregation payload. Each selector appends one
 * response field, with an optional alias, to the inherited fields collection and returns this so
 * selections chain. all$ requests every field this class defines.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleWildcardAggregationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleWildcardAggregationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds enabled and then __typename; there are no nested objects for maxDepth to bound.
     */
    public ToggleWildcardAggregationResponseProjection all$(int maxDepth) {
        enabled();
        typename();
        return this;
    }

    public ToggleWildcardAggregationResponseProjection enabled() {
        return enabled(null);
    }

    public ToggleWildcardAggregationResponseProjection enabled(String alias) {
        // The field is sent as enabled, or under the alias when one is given.
        fields.add(new GraphQLResponseField("enabled").alias(alias));
        return this;
    }

    public ToggleWildcardAggregationResponseProjection typename() {
        return typename(null);
    }

    public ToggleWildcardAggregationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
