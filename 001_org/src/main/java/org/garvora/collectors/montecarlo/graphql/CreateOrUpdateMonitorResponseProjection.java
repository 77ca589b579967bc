/*
 * Chooses which fields the createOrUpdateMonitor mutation returns: monitor, with a nested
 * projection, and __typename. Every method appends to the inherited fields list and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateMonitorResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateMonitorResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateMonitorResponseProjection all$(int maxDepth) {
        // all$ keeps a per-instance count of how often monitor has been expanded and passes
        // maxDepth minus that count down. For example, a first all$() raises the count from 0 to 1
        // and asks the nested projection for depth 2. Once the count exceeds maxDepth, monitor is
        // skipped, but __typename is still added.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", projectionDepthOnFields.getOrDefault("CreateOrUpdateMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", 0) + 1);
            monitor(new MetricMonitoringResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateMonitorResponseProjection.MetricMonitoringResponseProjection.monitor", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateMonitorResponseProjection monitor(MetricMonitoringResponseProjection subProjection) {
        return monitor(null, subProjection);
    }

    public CreateOrUpdateMonitorResponseProjection monitor(String alias, MetricMonitoringResponseProjection subProjection) {
        // A null alias leaves the field unaliased. Calling this again adds another entry rather
        // than replacing the earlier one.
        fields.add(new GraphQLResponseField("monitor").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateMonitorResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateMonitorResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
