/*
 * Builds the field selection for the toggleSchemaChangeIncidentGrouping payload. Each selector
 * appends one response field, with an optional alias, to the inherited fields collection and
 * returns this so selections chain. all$ requests every field the class defines.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleSchemaChangeIncidentGroupingResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleSchemaChangeIncidentGroupingResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds disabled and then __typename; maxDepth has no nested levels to limit here.
     */
    public ToggleSchemaChangeIncidentGroupingResponseProjection all$(int maxDepth) {
        disabled();
        typename();
        return this;
    }

    public ToggleSchemaChangeIncidentGroupingResponseProjection disabled() {
        return disabled(null);
    }

    public ToggleSchemaChangeIncidentGroupingResponseProjection disabled(String alias) {
        // The field is sent as disabled, or under the alias when one is given.
        fields.add(new GraphQLResponseField("disabled").alias(alias));
        return this;
    }

    public ToggleSchemaChangeIncidentGroupingResponseProjection typename() {
        return typename(null);
    }

    public ToggleSchemaChangeIncidentGroupingResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
