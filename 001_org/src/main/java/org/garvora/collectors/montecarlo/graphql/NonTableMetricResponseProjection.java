/*
 * Builds the field selection for a GraphQL query on the metric type by adding entries to the
 * inherited fields collection, one method call at a time. Each scalar method adds one field,
 * optionally aliased. The dimensions and thresholds methods also take a nested projection for the
 * sub-object. all$ selects every field at once and recurses into fresh nested projections with a
 * reduced depth, using a per-instance counter map to bound how far it descends.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NonTableMetricResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times all$ on this instance has descended into
     * that field. The map is never reset, so repeated all$ calls on the same object see rising
     * counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public NonTableMetricResponseProjection all$() {
        // With the default depth of 3, a fresh instance hands its nested dimensions and thresholds
        // projections a depth of 2.
        return all$(3);
    }

    public NonTableMetricResponseProjection all$(int maxDepth) {
        metric();
        value();
        measurementTimestamp();

        // The check runs before the increment. On a fresh instance, 0 <= maxDepth passes, the
        // count becomes 1, and the nested projection gets maxDepth - 1. Calling all$(3) on the
        // same instance again passes sub-depths 1, 0 and -1, and a fifth call skips dimensions. A
        // negative maxDepth leaves the nested field out even on the first call, though the scalar
        // fields are still added.
        if (projectionDepthOnFields.getOrDefault("NonTableMetricResponseProjection.MetricDimensionsResponseProjection.dimensions", 0) <= maxDepth) {
            projectionDepthOnFields.put("NonTableMetricResponseProjection.MetricDimensionsResponseProjection.dimensions", projectionDepthOnFields.getOrDefault("NonTableMetricResponseProjection.MetricDimensionsResponseProjection.dimensions", 0) + 1);
            dimensions(new MetricDimensionsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NonTableMetricResponseProjection.MetricDimensionsResponseProjection.dimensions", 0)));
        }

        jobExecutionUuid();

        // Uses the same depth bookkeeping as dimensions but under its own key, so the two counters
        // advance independently.
        if (projectionDepthOnFields.getOrDefault("NonTableMetricResponseProjection.ThresholdResponseProjection.thresholds", 0) <= maxDepth) {
            projectionDepthOnFields.put("NonTableMetricResponseProjection.ThresholdResponseProjection.thresholds", projectionDepthOnFields.getOrDefault("NonTableMetricResponseProjection.ThresholdResponseProjection.thresholds", 0) + 1);
            thresholds(new ThresholdResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NonTableMetricResponseProjection.ThresholdResponseProjection.thresholds", 0)));
        }

        // __typename is the GraphQL meta-field that names the concrete object type in the
        // response.
        typename();
        return this;
    }

    public NonTableMetricResponseProjection metric() {
        // Delegates with a null alias, and every no-argument method below follows the same
        // pattern.
        return metric(null);
    }

    public NonTableMetricResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    public NonTableMetricResponseProjection value() {
        return value(null);
    }

    public NonTableMetricResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public NonTableMetricResponseProjection measurementTimestamp() {
        return measurementTimestamp(null);
    }

    public NonTableMetricResponseProjection measurementTimestamp(String alias) {
        fields.add(new GraphQLResponseField("measurementTimestamp").alias(alias));
        return this;
    }

    public NonTableMetricResponseProjection dimensions(MetricDimensionsResponseProjection subProjection) {
        return dimensions(null, subProjection);
    }

    public NonTableMetricResponseProjection dimensions(String alias, MetricDimensionsResponseProjection subProjection) {
        // The sub-projection supplies the nested selection under dimensions. A given alias renames
        // the field in the response.
        fields.add(new GraphQLResponseField("dimensions").alias(alias).projection(subProjection));
        return this;
    }

    public NonTableMetricResponseProjection jobExecutionUuid() {
        return jobExecutionUuid(null);
    }

    public NonTableMetricResponseProjection jobExecutionUuid(String alias) {
        fields.add(new GraphQLResponseField("jobExecutionUuid").alias(alias));
        return this;
    }

    public NonTableMetricResponseProjection thresholds(ThresholdResponseProjection subProjection) {
        return thresholds(null, subProjection);
    }

    public NonTableMetricResponseProjection thresholds(String alias, ThresholdResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("thresholds").alias(alias).projection(subProjection));
        return this;
    }

    public NonTableMetricResponseProjection typename() {
        return typename(null);
    }

    public NonTableMetricResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
