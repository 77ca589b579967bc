/*
 * Builds the GraphQL field selection for the metrics wrapper. metrics takes a nested metric
 * projection, while isPartialDateRange and __typename are plain fields. all$ picks all three and
 * hands the nested projection a depth one lower each time it descends, tracking this in a
 * per-instance counter map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NonTableMetricsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public NonTableMetricsResponseProjection all$() {
        // With the default of 3 on a fresh instance, the metric projection gets depth 2, and its
        // own dimensions and thresholds projections get depth 1.
        return all$(3);
    }

    public NonTableMetricsResponseProjection all$(int maxDepth) {
        // The count is read and checked against maxDepth, then incremented, and the nested call
        // gets maxDepth minus the new count. Repeated all$(3) calls on one instance pass 2, 1, 0
        // and -1, after which metrics is skipped.
        if (projectionDepthOnFields.getOrDefault("NonTableMetricsResponseProjection.NonTableMetricResponseProjection.metrics", 0) <= maxDepth) {
            projectionDepthOnFields.put("NonTableMetricsResponseProjection.NonTableMetricResponseProjection.metrics", projectionDepthOnFields.getOrDefault("NonTableMetricsResponseProjection.NonTableMetricResponseProjection.metrics", 0) + 1);
            metrics(new NonTableMetricResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NonTableMetricsResponseProjection.NonTableMetricResponseProjection.metrics", 0)));
        }

        isPartialDateRange();

        typename();
        return this;
    }

    public NonTableMetricsResponseProjection metrics(NonTableMetricResponseProjection subProjection) {
        return metrics(null, subProjection);
    }

    /**
     * A given alias makes the selection appear under that name in the response instead of metrics.
     */
    public NonTableMetricsResponseProjection metrics(String alias, NonTableMetricResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("metrics").alias(alias).projection(subProjection));
        return this;
    }

    public NonTableMetricsResponseProjection isPartialDateRange() {
        return isPartialDateRange(null);
    }

    public NonTableMetricsResponseProjection isPartialDateRange(String alias) {
        fields.add(new GraphQLResponseField("isPartialDateRange").alias(alias));
        return this;
    }

    public NonTableMetricsResponseProjection typename() {
        return typename(null);
    }

    public NonTableMetricsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
