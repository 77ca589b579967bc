/*
 * Builds the response selection for a monitor trigger result. Its only object field, monitor,
 * takes a nested MetricMonitoring projection. all$ fills that nested projection recursively and
 * keeps a counter map on this instance that limits the depth of each expansion.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for {@link TriggerMonitor}
 */
public class TriggerMonitorResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per parent-and-field key, how many times all$ has expanded monitor on this instance.
     * Each new nested projection starts with an empty map of its own.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TriggerMonitorResponseProjection all$() {
        return all$(3);
    }

    public TriggerMonitorResponseProjection all$(int maxDepth) {
        // Example with maxDepth 3: the first call sees count 0, stores 1 and builds the nested
        // projection with depth 2. Repeat calls pass 1, 0 and -1. A fifth call sees count 4, which
        // is above 3, and skips monitor.
        if (projectionDepthOnFields.getOrDefault("TriggerMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", 0) <= maxDepth) {
            projectionDepthOnFields.put("TriggerMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", projectionDepthOnFields.getOrDefault("TriggerMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", 0) + 1);
            monitor(new MetricMonitoringResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TriggerMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", 0)));
        }
        typename();
        return this;
    }

    public TriggerMonitorResponseProjection monitor(MetricMonitoringResponseProjection subProjection) {
        return monitor(null, subProjection);
    }

    public TriggerMonitorResponseProjection monitor(String alias, MetricMonitoringResponseProjection subProjection) {
        // Attaches the nested projection as the sub-selection of monitor, so the monitoring fields
        // are requested under it.
        fields.add(new GraphQLResponseField("monitor").alias(alias).projection(subProjection));
        return this;
    }

    public TriggerMonitorResponseProjection typename() {
        return typename(null);
    }

    public TriggerMonitorResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
