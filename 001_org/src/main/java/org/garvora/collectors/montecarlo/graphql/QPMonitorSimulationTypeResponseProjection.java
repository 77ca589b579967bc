/*
 * Builds the GraphQL field selection for a QPMonitorSimulationType result. Each selector appends a
 * GraphQLResponseField to the inherited fields list and returns this. all$ adds the leaf field
 * breachingQueryGroups, then breachingQueryGroupsDailyCount expanded through a nested
 * DataPointResponseProjection, then __typename. A per-instance counter bounds the nested
 * expansion.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QPMonitorSimulationTypeResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps the fixed key of the nested field to the number of times this instance has expanded it,
     * and persists across all$ calls on the same object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QPMonitorSimulationTypeResponseProjection all$() {
        return all$(3);
    }

    public QPMonitorSimulationTypeResponseProjection all$(int depth) {
        // A leaf list of strings needs no sub-projection or depth check, so it is added on every
        // call.
        breachingQueryGroups();
        // The nested depth is depth minus the updated count. Example: a fresh instance with
        // all$(3) sets the count to 1 and calls all$(2) on the DataPoint projection. A second
        // all$(3) sets it to 2, uses all$(1), and appends the field again.
        if (projectionDepthOnFields.getOrDefault("QPMonitorSimulationTypeResponseProjection.DataPointResponseProjection.breachingQueryGroupsDailyCount", 0) <= depth) {
            projectionDepthOnFields.put("QPMonitorSimulationTypeResponseProjection.DataPointResponseProjection.breachingQueryGroupsDailyCount", projectionDepthOnFields.getOrDefault("QPMonitorSimulationTypeResponseProjection.DataPointResponseProjection.breachingQueryGroupsDailyCount", 0) + 1);
            breachingQueryGroupsDailyCount(new DataPointResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("QPMonitorSimulationTypeResponseProjection.DataPointResponseProjection.breachingQueryGroupsDailyCount", 0)));
        }
        // __typename is added unconditionally at the end of each all$ call.
        typename();
        return this;
    }

    public QPMonitorSimulationTypeResponseProjection breachingQueryGroups() {
        return breachingQueryGroups(null);
    }

    public QPMonitorSimulationTypeResponseProjection breachingQueryGroups(String alias) {
        fields.add(new GraphQLResponseField("breachingQueryGroups").alias(alias));
        return this;
    }

    public QPMonitorSimulationTypeResponseProjection breachingQueryGroupsDailyCount(DataPointResponseProjection subProjection) {
        return breachingQueryGroupsDailyCount(null, subProjection);
    }

    public QPMonitorSimulationTypeResponseProjection breachingQueryGroupsDailyCount(String alias, DataPointResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("breachingQueryGroupsDailyCount").alias(alias).projection(subProjection));
        return this;
    }

    public QPMonitorSimulationTypeResponseProjection typename() {
        return typename(null);
    }

    public QPMonitorSimulationTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
