/*
 * Builds the field selection for a setEtlJobGeneratesIncidents result by appending entries to the
 * inherited fields list, and each method returns this. Both fields that all$ adds,
 * generatesIncidents and __typename, are requested without sub-projections, so maxDepth has no
 * effect.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetEtlJobGeneratesIncidentsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetEtlJobGeneratesIncidentsResponseProjection all$() {
        return all$(3);
    }

    public SetEtlJobGeneratesIncidentsResponseProjection all$(int maxDepth) {
        generatesIncidents();
        typename();
        return this;
    }

    public SetEtlJobGeneratesIncidentsResponseProjection generatesIncidents() {
        return generatesIncidents(null);
    }

    public SetEtlJobGeneratesIncidentsResponseProjection generatesIncidents(String alias) {
        // The no-arg overload passes a null alias, so the field is requested under its schema
        // name.
        fields.add(new GraphQLResponseField("generatesIncidents").alias(alias));
        return this;
    }

    public SetEtlJobGeneratesIncidentsResponseProjection typename() {
        return typename(null);
    }

    public SetEtlJobGeneratesIncidentsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
