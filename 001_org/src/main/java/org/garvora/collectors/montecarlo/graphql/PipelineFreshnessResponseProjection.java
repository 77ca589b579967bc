/*
 * Builds the selection set for pipeline freshness results. It nests a per-table metric projection
 * under metricValuesByTable and adds the isPartialDateRange and __typename fields. all$ keeps a
 * per-instance counter for the nested field and passes a reduced depth to the sub-projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PipelineFreshnessResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per instance, how many times all$ has expanded the nested field, keyed by a fixed
     * path string.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PipelineFreshnessResponseProjection all$() {
        return all$(3);
    }
    public PipelineFreshnessResponseProjection all$(int maxDepth) {
        // The nested field is added only while the counter is at most maxDepth. A fresh instance
        // at depth 3 passes (0 <= 3), while a negative maxDepth such as -1 skips it at once.
        if (projectionDepthOnFields.getOrDefault("PipelineFreshnessResponseProjection.MetricValueByTableResponseProjection.metricValuesByTable", 0) <= maxDepth) {
            projectionDepthOnFields.put("PipelineFreshnessResponseProjection.MetricValueByTableResponseProjection.metricValuesByTable", projectionDepthOnFields.getOrDefault("PipelineFreshnessResponseProjection.MetricValueByTableResponseProjection.metricValuesByTable", 0) + 1);
            // The counter is read after the increment, so a first call with depth 3 gives the
            // sub-projection 3 - 1 = 2.
            this.metricValuesByTable((new MetricValueByTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PipelineFreshnessResponseProjection.MetricValueByTableResponseProjection.metricValuesByTable", 0))));
        }
        this.isPartialDateRange();
        this.typename();
        return this;
    }

    public PipelineFreshnessResponseProjection metricValuesByTable(MetricValueByTableResponseProjection subProjection) {
        return metricValuesByTable(null, subProjection);
    }

    public PipelineFreshnessResponseProjection metricValuesByTable(String alias, MetricValueByTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("metricValuesByTable").alias(alias).projection(subProjection));
        return this;
    }

    public PipelineFreshnessResponseProjection isPartialDateRange() {
        return isPartialDateRange(null);
    }

    public PipelineFreshnessResponseProjection isPartialDateRange(String alias) {
        fields.add(new GraphQLResponseField("isPartialDateRange").alias(alias));
        return this;
    }

    public PipelineFreshnessResponseProjection typename() {
        return typename(null);
    }

    public PipelineFreshnessResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
