/*
 * Builds the set of response fields to request for an incident summary in a GraphQL query,
 * appending entries to the collection inherited from GraphQLResponseProjection. Each field method
 * adds one entry with an optional alias and returns this, so calls chain; the one-argument forms
 * pass a null alias. all$ adds every field and nests fresh sub-projections for the object-valued
 * types and states fields. It uses a per-instance counter map to bound how deep that nesting goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentSummaryResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field;
     * it is never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentSummaryResponseProjection all$() {
        // Default depth 3, so types and states get sub-projections built with all$(2).
        return all$(3);
    }

    public IncidentSummaryResponseProjection all$(int maxDepth) {
        incidentId();
        // Expands types only while its count is at most maxDepth. Trace all$(3) on a new instance:
        // the count is 0, and 0 ≤ 3, so it becomes 1 and the child gets all$(3 − 1) = all$(2).
        // With all$(-1) the check 0 ≤ -1 fails and types is left out entirely. A second all$(3) on
        // the same instance sees 1, raises it to 2 and adds another types entry built with
        // all$(1).
        if (projectionDepthOnFields.getOrDefault("IncidentSummaryResponseProjection.EventTypeSummaryResponseProjection.types", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentSummaryResponseProjection.EventTypeSummaryResponseProjection.types", projectionDepthOnFields.getOrDefault("IncidentSummaryResponseProjection.EventTypeSummaryResponseProjection.types", 0) + 1);
            types(new EventTypeSummaryResponseProjection().all$((maxDepth - projectionDepthOnFields.getOrDefault("IncidentSummaryResponseProjection.EventTypeSummaryResponseProjection.types", 0))));
        }
        // Same counting as for types, under its own key, so the two nested fields are bounded
        // independently.
        if (projectionDepthOnFields.getOrDefault("IncidentSummaryResponseProjection.EventStateSummaryResponseProjection.states", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentSummaryResponseProjection.EventStateSummaryResponseProjection.states", projectionDepthOnFields.getOrDefault("IncidentSummaryResponseProjection.EventStateSummaryResponseProjection.states", 0) + 1);
            states(new EventStateSummaryResponseProjection().all$((maxDepth - projectionDepthOnFields.getOrDefault("IncidentSummaryResponseProjection.EventStateSummaryResponseProjection.states", 0))));
        }
        tables();
        keyAssets();
        hasRca();
        // Also requests __typename, the GraphQL meta-field that names the concrete type of the
        // returned object.
        typename();

        return this;
    }

    public IncidentSummaryResponseProjection incidentId() {
        return incidentId(null);
    }
    public IncidentSummaryResponseProjection incidentId(String alias) {
        fields.add(new GraphQLResponseField("incidentId").alias(alias));
        return this;
    }
    public IncidentSummaryResponseProjection types(EventTypeSummaryResponseProjection subProjection) {
        return types(null, subProjection);
    }
    public IncidentSummaryResponseProjection types(String alias, EventTypeSummaryResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("types").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentSummaryResponseProjection states(EventStateSummaryResponseProjection subProjection) {
        return states(null, subProjection);
    }
    public IncidentSummaryResponseProjection states(String alias, EventStateSummaryResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("states").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentSummaryResponseProjection tables() {
        return tables(null);
    }
    public IncidentSummaryResponseProjection tables(String alias) {
        fields.add(new GraphQLResponseField("tables").alias(alias));
        return this;
    }

    public IncidentSummaryResponseProjection keyAssets() {
        return keyAssets(null);
    }
    public IncidentSummaryResponseProjection keyAssets(String alias) {
        fields.add(new GraphQLResponseField("keyAssets").alias(alias));
        return this;
    }

    public IncidentSummaryResponseProjection hasRca() {
        return hasRca(null);
    }
    public IncidentSummaryResponseProjection hasRca(String alias) {
        fields.add(new GraphQLResponseField("hasRca").alias(alias));
        return this;
    }

    public IncidentSummaryResponseProjection typename() {
        return typename(null);
    }
    public IncidentSummaryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
