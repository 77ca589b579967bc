/*
 * Selects the fields to request on a pause-monitor result: the nested monitor and __typename.
 * monitor and typename each append one field to the inherited list and return this. all$ builds a
 * fresh MetricMonitoringResponseProjection for monitor, passes it a reduced depth, and counts
 * expansions per instance in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PauseMonitorResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public PauseMonitorResponseProjection all$() {
        return this.all$(3);
    }

    public PauseMonitorResponseProjection all$(int maxDepth) {
        // On the first call with maxDepth 3, the count 0 passes, becomes 1, and the child receives
        // all$(2). Each later all$ on the same instance raises the count, so the nested field
        // stops being added once the count exceeds maxDepth.
        if (this.projectionDepthOnFields.getOrDefault("PauseMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("PauseMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", this.projectionDepthOnFields.getOrDefault("PauseMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", 0) + 1);
            this.monitor(new MetricMonitoringResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("PauseMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", 0)));
        }
        // Always appended, even when the monitor expansion is skipped.
        this.typename();
        return this;
    }

    public PauseMonitorResponseProjection monitor(MetricMonitoringResponseProjection subProjection) {
        return monitor(null, subProjection);
    }

    public PauseMonitorResponseProjection monitor(String alias, MetricMonitoringResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("monitor").alias(alias).projection(subProjection));
        return this;
    }

    public PauseMonitorResponseProjection typename() {
        return typename(null);
    }

    public PauseMonitorResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
