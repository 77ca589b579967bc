/*
 * Selects fields for an aggregated metric data point: queryGroup, a nested metricAggregation
 * object, timestamp, value and __typename. all$ adds them in that order. It expands
 * metricAggregation through a new MetricAggregationOutputTypeResponseProjection whose depth is cut
 * by this instance's expansion count. Because that counter persists on the instance, each repeated
 * all$ call gives the nested field one level less.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

@SuppressWarnings("all")
public class AggregatedMetricDataTypeResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often each nested projection has been expanded. The key is made
     * out of the parent projection, the sub-projection and the field, so that
     * all$ stops recursing into a field once the requested depth is reached.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    /**
     * all$() means all$(3), which on a new instance expands metricAggregation with depth 2.
     */
    public AggregatedMetricDataTypeResponseProjection all$() {
        return all$(3);
    }

    public AggregatedMetricDataTypeResponseProjection all$(int queryDepth) {
        queryGroup();
        // A negative queryDepth fails this check at once, so metricAggregation is left out while
        // the scalar fields are still added.
        if (projectionDepthOnFields.getOrDefault(
            "AggregatedMetricDataTypeResponseProjection.MetricAggregationOutputTypeResponseProjection.metricAggregation", 0) <= queryDepth) {
            // The counter goes from 0 to 1 on the first call and from 1 to 2 on the second.
            projectionDepthOnFields.put("AggregatedMetricDataTypeResponseProjection.MetricAggregationOutputTypeResponseProjection.metricAggregation", projectionDepthOnFields.getOrDefault(
                "AggregatedMetricDataTypeResponseProjection.MetricAggregationOutputTypeResponseProjection.metricAggregation", 0) + 1);
            // The depth handed down is queryDepth minus the new count, so calling all$(3) twice on
            // one instance passes 2 and then 1.
            metricAggregation(new MetricAggregationOutputTypeResponseProjection().all$(
                queryDepth - projectionDepthOnFields.getOrDefault(
                    "AggregatedMetricDataTypeResponseProjection.MetricAggregationOutputTypeResponseProjection.metricAggregation", 0)));
        }
        timestamp();
        value();
        typename();
        return this;
    }

    public AggregatedMetricDataTypeResponseProjection queryGroup() {
        return queryGroup(null);
    }

    public AggregatedMetricDataTypeResponseProjection queryGroup(String alias) {
        fields.add(new GraphQLResponseField("queryGroup").alias(alias));
        return this;
    }

    public AggregatedMetricDataTypeResponseProjection metricAggregation(MetricAggregationOutputTypeResponseProjection subProjection) {
        return metricAggregation(null, subProjection);
    }

    /**
     * The sub-projection supplies the fields selected inside metricAggregation.
     */
    public AggregatedMetricDataTypeResponseProjection metricAggregation(String alias, MetricAggregationOutputTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("metricAggregation").alias(alias).projection(subProjection));
        return this;
    }

    public AggregatedMetricDataTypeResponseProjection timestamp() {
        return timestamp(null);
    }

    public AggregatedMetricDataTypeResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public AggregatedMetricDataTypeResponseProjection value() {
        return value(null);
    }

    public AggregatedMetricDataTypeResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public AggregatedMetricDataTypeResponseProjection typename() {
        return typename(null);
    }

    public AggregatedMetricDataTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
