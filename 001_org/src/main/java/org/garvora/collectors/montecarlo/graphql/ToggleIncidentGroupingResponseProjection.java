/*
 * Builds the selection set for the incident-grouping toggle result, which has a disabled flag.
 * Selectors append to the inherited fields list and return this for chaining, and all$ picks
 * disabled and then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleIncidentGroupingResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleIncidentGroupingResponseProjection all$() {
        return all$(3);
    }

    public ToggleIncidentGroupingResponseProjection all$(int maxDepth) {
        disabled();
        typename();
        return this;
    }

    public ToggleIncidentGroupingResponseProjection disabled() {
        return disabled(null);
    }

    /**
     * Passing null, as the no-argument overload does, leaves the field unaliased; repeated calls
     * append duplicate entries.
     */
    public ToggleIncidentGroupingResponseProjection disabled(String alias) {
        fields.add(new GraphQLResponseField("disabled").alias(alias));
        return this;
    }

    public ToggleIncidentGroupingResponseProjection typename() {
        return typename(null);
    }

    public ToggleIncidentGroupingResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
