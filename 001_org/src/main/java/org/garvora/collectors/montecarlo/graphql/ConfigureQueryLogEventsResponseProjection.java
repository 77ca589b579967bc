/*
 * Builds the selection set for a configureQueryLogEvents result, which has just a success field
 * and the type name; each method adds one field and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ConfigureQueryLogEventsResponseProjection extends GraphQLResponseProjection {

    public ConfigureQueryLogEventsResponseProjection() {}

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    @Override public ConfigureQueryLogEventsResponseProjection all$() {
        // Defaults to depth 3, as the other projections here do; with only scalar fields the depth
        // changes nothing.
        return all$(3);
    }

    @Override public ConfigureQueryLogEventsResponseProjection all$(final int maxDepth) {
        // Both fields are scalars, so maxDepth has no effect and every call adds success and then
        // __typename.
        success();
        typename();
        return this;
    }

    public ConfigureQueryLogEventsResponseProjection success() {
        return success(null);
    }

    /**
     * A null alias leaves the field requested under its own name.
     */
    public ConfigureQueryLogEventsResponseProjection success(final String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public ConfigureQueryLogEventsResponseProjection typename() {
        return typename(null);
    }

    public ConfigureQueryLogEventsResponseProjection typename(final String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
