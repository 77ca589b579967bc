/*
 * Selects the response fields of an incident time-period aggregate for a GraphQL query: start and
 * end dates, a nested values field of label counts, and __typename. Field methods append to the
 * inherited collection and return this. values takes a LabelCountResponseProjection, which decides
 * which of its own fields are requested. all$ expands values with a fresh sub-projection and
 * bounds the depth with a counter kept in this instance's map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentTimePeriodAggregateDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentTimePeriodAggregateDataResponseProjection all$() {
        return all$(3);
    }

    public IncidentTimePeriodAggregateDataResponseProjection all$(int maxDepth) {
        startDate();
        endDate();
        // Same bound as in the other projections. For all$(3) the count goes from 0 to 1 and the
        // label-count projection is built with all$(2). A negative maxDepth skips values. Each
        // repeat call on this instance adds another values entry, built with one less depth.
        if (projectionDepthOnFields.getOrDefault("IncidentTimePeriodAggregateDataResponseProjection.LabelCountResponseProjection.values", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentTimePeriodAggregateDataResponseProjection.LabelCountResponseProjection.values", projectionDepthOnFields.getOrDefault("IncidentTimePeriodAggregateDataResponseProjection.LabelCountResponseProjection.values", 0) + 1);
            values(new LabelCountResponseProjection().all$((maxDepth - projectionDepthOnFields.getOrDefault("IncidentTimePeriodAggregateDataResponseProjection.LabelCountResponseProjection.values", 0))));
        }
        typename();
        return this;
    }

    public IncidentTimePeriodAggregateDataResponseProjection startDate() {
        return startDate(null);
    }
    public IncidentTimePeriodAggregateDataResponseProjection startDate(String alias) {
        fields.add(new GraphQLResponseField("startDate").alias(alias));
        return this;
    }

    public IncidentTimePeriodAggregateDataResponseProjection endDate() {
        return endDate(null);
    }
    public IncidentTimePeriodAggregateDataResponseProjection endDate(String alias) {
        fields.add(new GraphQLResponseField("endDate").alias(alias));
        return this;
    }

    public IncidentTimePeriodAggregateDataResponseProjection values(LabelCountResponseProjection subProjection) {
        return values(null, subProjection);
    }
    /**
     * The alias renames the field in the response, and the sub-projection lists what is fetched
     * inside values.
     */
    public IncidentTimePeriodAggregateDataResponseProjection values(String alias, LabelCountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("values").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentTimePeriodAggregateDataResponseProjection typename() {
        return typename(null);
    }
    public IncidentTimePeriodAggregateDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
