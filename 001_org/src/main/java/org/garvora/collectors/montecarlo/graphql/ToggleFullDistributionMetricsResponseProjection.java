/*
 * Builds the selection set for a response type that carries an enabled flag. Each selector appends
 * one field to the inherited fields list and returns this, so calls chain, and all$ selects
 * enabled and then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleFullDistributionMetricsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleFullDistributionMetricsResponseProjection all$() {
        return all$(3);
    }

    public ToggleFullDistributionMetricsResponseProjection all$(int maxDepth) {
        enabled();
        typename();
        return this;
    }

    public ToggleFullDistributionMetricsResponseProjection enabled() {
        return enabled(null);
    }

    /**
     * A null alias, which the no-argument overload passes, selects the field under its own name;
     * the field is appended again on each call.
     */
    public ToggleFullDistributionMetricsResponseProjection enabled(String alias) {
        fields.add(new GraphQLResponseField("enabled").alias(alias));
        return this;
    }

    public ToggleFullDistributionMetricsResponseProjection typename() {
        return typename(null);
    }

    public ToggleFullDistributionMetricsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
