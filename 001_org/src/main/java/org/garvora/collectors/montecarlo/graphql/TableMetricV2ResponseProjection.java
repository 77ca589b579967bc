/*
 * Builds the field selection for a table metric query result. Each scalar method appends one
 * field, while dimensions and thresholds take a sub-projection whose own fields are nested under
 * them. all$ selects every field and fills the two nested ones with new sub-projections, using
 * projectionDepthOnFields to cap how far that recursion goes. Every method returns this, so
 * selections chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableMetricV2ResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested field key, how many times all$ on this instance has expanded that
     * field. The count is subtracted from maxDepth to get the depth handed down, and expansion
     * stops once the count exceeds maxDepth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableMetricV2ResponseProjection all$() {
        return all$(3);
    }

    public TableMetricV2ResponseProjection all$(int maxDepth) {
        fullTableId();
        metric();
        value();
        field();
        timestamp();
        measurementTimestamp();
        // On a first call with the default maxDepth of 3, the count is absent, so 0 <= 3 holds.
        // The count becomes 1, and the new sub-projection gets all$(3 - 1) = 2. A second all$ on
        // the same instance stores 2 and passes 1, a third passes 0 and a fourth passes -1. Any
        // later call skips the field.
        if (projectionDepthOnFields.getOrDefault("TableMetricV2ResponseProjection.MetricDimensionsResponseProjection.dimensions", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableMetricV2ResponseProjection.MetricDimensionsResponseProjection.dimensions", projectionDepthOnFields.getOrDefault("TableMetricV2ResponseProjection.MetricDimensionsResponseProjection.dimensions", 0) + 1);
            dimensions(new MetricDimensionsResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields.getOrDefault("TableMetricV2ResponseProjection.MetricDimensionsResponseProjection.dimensions", 0)));
        }
        // Thresholds keeps its own counter key, so it is capped independently of dimensions and
        // gets the same depth on the same call.
        if (projectionDepthOnFields.getOrDefault("TableMetricV2ResponseProjection.ThresholdResponseProjection.thresholds", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableMetricV2ResponseProjection.ThresholdResponseProjection.thresholds", projectionDepthOnFields.getOrDefault("TableMetricV2ResponseProjection.ThresholdResponseProjection.thresholds", 0) + 1);
            thresholds(new ThresholdResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields.getOrDefault("TableMetricV2ResponseProjection.ThresholdResponseProjection.thresholds", 0)));
        }
        typename();
        return this;
    }

    public TableMetricV2ResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public TableMetricV2ResponseProjection fullTableId(String alias) {
        super.fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public TableMetricV2ResponseProjection metric() {
        return metric(null);
    }

    public TableMetricV2ResponseProjection metric(String alias) {
        super.fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    public TableMetricV2ResponseProjection value() {
        return value(null);
    }

    public TableMetricV2ResponseProjection value(String alias) {
        super.fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public TableMetricV2ResponseProjection field() {
        return field(null);
    }

    public TableMetricV2ResponseProjection field(String alias) {
        super.fields.add(new GraphQLResponseField("field").alias(alias));
        return this;
    }

    public TableMetricV2ResponseProjection timestamp() {
        return timestamp(null);
    }

    public TableMetricV2ResponseProjection timestamp(String alias) {
        super.fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public TableMetricV2ResponseProjection measurementTimestamp() {
        return measurementTimestamp(null);
    }

    public TableMetricV2ResponseProjection measurementTimestamp(String alias) {
        super.fields.add(new GraphQLResponseField("measurementTimestamp").alias(alias));
        return this;
    }

    public TableMetricV2ResponseProjection dimensions(MetricDimensionsResponseProjection subProjection) {
        return dimensions(null, subProjection);
    }

    public TableMetricV2ResponseProjection dimensions(String alias, MetricDimensionsResponseProjection subProjection) {
        // The sub-projection is attached to this field, so the fields it selects appear inside
        // this field's selection set. An object-typed field needs one to request any of its
        // contents.
        super.fields.add(new GraphQLResponseField("dimensions").alias(alias).projection(subProjection));
        return this;
    }

    public TableMetricV2ResponseProjection thresholds(ThresholdResponseProjection subProjection) {
        return thresholds(null, subProjection);
    }

    public TableMetricV2ResponseProjection thresholds(String alias, ThresholdResponseProjection subProjection) {
        super.fields.add(new GraphQLResponseField("thresholds").alias(alias).projection(subProjection));
        return this;
    }

    public TableMetricV2ResponseProjection typename() {
        return typename(null);
    }

    public TableMetricV2ResponseProjection typename(String alias) {
        super.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
