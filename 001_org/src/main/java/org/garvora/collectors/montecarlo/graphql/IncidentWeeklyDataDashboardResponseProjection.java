/*
 * Selects fields of the weekly incident dashboard in a GraphQL query: `weeklyData`, which nests an
 * `IncidentTimePeriodAggregateDataResponseProjection`, and `__typename`. `all$` builds the whole
 * tree at once. It uses a per-instance counter map to bound how deep the nested projections
 * recurse. The `weeklyData` methods instead take a sub-projection the caller built, for a narrower
 * selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentWeeklyDataDashboardResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nesting-path key, how many times `all$` on this instance has expanded that
     * nested field. Each new sub-projection starts with its own empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentWeeklyDataDashboardResponseProjection() {
    }

    public IncidentWeeklyDataDashboardResponseProjection all$() {
        return all$(3);
    }

    public IncidentWeeklyDataDashboardResponseProjection all$(int maxDepth) {
        // The counter starts at 0, so the check passes whenever `maxDepth` is 0 or more. Trace for
        // `all$()`: `maxDepth` is 3, the counter is 0, which is <= 3, the counter becomes 1, and
        // the child is built with `all$(3 - 1)`, that is `all$(2)`.
        if (projectionDepthOnFields.getOrDefault("IncidentWeeklyDataDashboardResponseProjection.IncidentTimePeriodAggregateDataResponseProjection.weeklyData", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentWeeklyDataDashboardResponseProjection.IncidentTimePeriodAggregateDataResponseProjection.weeklyData", projectionDepthOnFields.getOrDefault("IncidentWeeklyDataDashboardResponseProjection.IncidentTimePeriodAggregateDataResponseProjection.weeklyData", 0) + 1);
            // The counter is read after the increment, so each level is one shallower. If this
            // level has `maxDepth` 0, the child gets -1.
            weeklyData(new IncidentTimePeriodAggregateDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentWeeklyDataDashboardResponseProjection.IncidentTimePeriodAggregateDataResponseProjection.weeklyData", 0)));
        }
        typename();
        return this;
    }

    /**
     * `subProjection` is stored as the nested selection of `weeklyData`. Its fields are those the
     * caller had added before or after this call.
     */
    public IncidentWeeklyDataDashboardResponseProjection weeklyData(IncidentTimePeriodAggregateDataResponseProjection subProjection) {
        return weeklyData(null, subProjection);
    }

    public IncidentWeeklyDataDashboardResponseProjection weeklyData(String alias, IncidentTimePeriodAggregateDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("weeklyData").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentWeeklyDataDashboardResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requested even when the nested field was skipped, so the selection is never empty.
     */
    public IncidentWeeklyDataDashboardResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
