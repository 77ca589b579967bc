/*
 * Builds the selection set for the setIncidentSeverity result. Field methods append entries to the
 * inherited fields list and return this. all$ selects incident with a nested
 * IncidentResponseProjection, limited by a per-instance depth counter, followed by __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetIncidentSeverityResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance expansion count for each nested field, read and bumped by all$ to shrink the
     * nested depth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetIncidentSeverityResponseProjection all$() {
        return all$(3);
    }

    public SetIncidentSeverityResponseProjection all$(int maxDepth) {
        // Trace: all$() passes 3, the counter moves from 0 to 1 and the nested incident projection
        // is expanded with depth 2.
        if (projectionDepthOnFields.getOrDefault("SetIncidentSeverityResponseProjection.IncidentResponseProjection.incident", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetIncidentSeverityResponseProjection.IncidentResponseProjection.incident", projectionDepthOnFields.getOrDefault("SetIncidentSeverityResponseProjection.IncidentResponseProjection.incident", 0) + 1);
            incident(new IncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetIncidentSeverityResponseProjection.IncidentResponseProjection.incident", 0)));
        }
        typename();
        return this;
    }

    public SetIncidentSeverityResponseProjection incident(IncidentResponseProjection subProjection) {
        return incident(null, subProjection);
    }

    public SetIncidentSeverityResponseProjection incident(String alias, IncidentResponseProjection subProjection) {
        // Adding the sub-projection makes the incident field carry its nested selection.
        fields.add(new GraphQLResponseField("incident").alias(alias).projection(subProjection));
        return this;
    }

    public SetIncidentSeverityResponseProjection typename() {
        return typename(null);
    }

    public SetIncidentSeverityResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
