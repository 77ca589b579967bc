/*
 * Builds the selection for a setDefaultLineageIncidentGrouping result by adding fields to the
 * inherited list, and every method returns this so calls chain. all$ ignores maxDepth because
 * neither field it adds, enabled or __typename, takes a sub-projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetDefaultLineageIncidentGroupingResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetDefaultLineageIncidentGroupingResponseProjection all$() {
        return all$(3);
    }

    public SetDefaultLineageIncidentGroupingResponseProjection all$(int maxDepth) {
        enabled();
        typename();
        return this;
    }

    public SetDefaultLineageIncidentGroupingResponseProjection enabled() {
        return enabled(null);
    }

    public SetDefaultLineageIncidentGroupingResponseProjection enabled(String alias) {
        // Each call appends one more entry. A null alias leaves the field unaliased.
        fields.add(new GraphQLResponseField("enabled").alias(alias));
        return this;
    }

    public SetDefaultLineageIncidentGroupingResponseProjection typename() {
        return typename(null);
    }

    public SetDefaultLineageIncidentGroupingResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
