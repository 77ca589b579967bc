/*
 * Assembles the field selection for a ToggleDataProductMonitoring result. Selector calls append
 * GraphQLResponseField entries to the inherited fields collection and return this, so several can
 * be chained. all$ adds enabled and then __typename. Each field also has an overload taking an
 * alias that renames it in the reply.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code ToggleDataProductMonitoring} projection.
 */
public class ToggleDataProductMonitoringResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public ToggleDataProductMonitoringResponseProjection all$() {
        // all$() fixes the depth at 3 and delegates to all$(int).
        return all$(3);
    }

    public ToggleDataProductMonitoringResponseProjection all$(int maxDepth) {
        enabled();
        typename();
        return this;
    }

    public ToggleDataProductMonitoringResponseProjection enabled() {
        return enabled(null);
    }


    /**
     * Requests the enabled field, under the given alias when one is supplied. Passing null keeps
     * the key "enabled".
     */
    public ToggleDataProductMonitoringResponseProjection enabled(String alias) {
        fields.add(new GraphQLResponseField("enabled").alias(alias));
        return this;
    }

    public ToggleDataProductMonitoringResponseProjection typename() {
        return typename(null);
    }


    public ToggleDataProductMonitoringResponseProjection typename(String alias) {
        // Selecting __typename lets the caller see which GraphQL type the server returned.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
