/*
 * Builds the field selection for a MetricMonitorSelectExpression response through chained calls
 * that append to the inherited fields list. all$ selects every field: the scalar ones directly,
 * and metricMonitor through a nested MetricMonitoringResponseProjection whose depth the
 * per-instance map limits.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
* GraphQL model: MetricMonitorSelectExpression
*/
public class MetricMonitorSelectExpressionResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by field path. Each value counts how often all$ on this instance has expanded
     * metricMonitor.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public MetricMonitorSelectExpressionResponseProjection all$() {
        return all$(3);
    }

    public MetricMonitorSelectExpressionResponseProjection all$(int maxDepth) {
        id();
        // On the first call, the count of 0 passes 0 <= maxDepth and is raised to 1, and the
        // nested projection gets maxDepth minus 1, so all$(3) asks
        // MetricMonitoringResponseProjection for all$(2). With a negative maxDepth the check
        // fails, and metricMonitor is left out while the scalar fields are still added.
        if (projectionDepthOnFields.getOrDefault("MetricMonitorSelectExpressionResponseProjection.MetricMonitoringResponseProjection.metricMonitor", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitorSelectExpressionResponseProjection.MetricMonitoringResponseProjection.metricMonitor", projectionDepthOnFields.getOrDefault("MetricMonitorSelectExpressionResponseProjection.MetricMonitoringResponseProjection.metricMonitor", 0) + 1);
            metricMonitor(new MetricMonitoringResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitorSelectExpressionResponseProjection.MetricMonitoringResponseProjection.metricMonitor", 0)));
        }
        expression();
        dataType();
        isRawColumnName();
        typename();
        return this;
    }

    public MetricMonitorSelectExpressionResponseProjection id() {
        return id(null);
    }

    public MetricMonitorSelectExpressionResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * metricMonitor is an object field, so it needs a sub-projection, and the caller chooses how
     * much of it to select.
     */
    public MetricMonitorSelectExpressionResponseProjection metricMonitor(MetricMonitoringResponseProjection subProjection) {
        return metricMonitor(null, subProjection);
    }

    public MetricMonitorSelectExpressionResponseProjection metricMonitor(String alias, MetricMonitoringResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("metricMonitor").alias(alias).projection(subProjection));
        return this;
    }

    public MetricMonitorSelectExpressionResponseProjection expression() {
        return expression(null);
    }

    public MetricMonitorSelectExpressionResponseProjection expression(String alias) {
        fields.add(new GraphQLResponseField("expression").alias(alias));
        return this;
    }

    public MetricMonitorSelectExpressionResponseProjection dataType() {
        return dataType(null);
    }

    /**
     * dataType is selected as a plain field with no sub-projection, since its values are enum
     * names.
     */
    public MetricMonitorSelectExpressionResponseProjection dataType(String alias) {
        fields.add(new GraphQLResponseField("dataType").alias(alias));
        return this;
    }

    public MetricMonitorSelectExpressionResponseProjection isRawColumnName() {
        return isRawColumnName(null);
    }

    public MetricMonitorSelectExpressionResponseProjection isRawColumnName(String alias) {
        fields.add(new GraphQLResponseField("isRawColumnName").alias(alias));
        return this;
    }

    public MetricMonitorSelectExpressionResponseProjection typename() {
        return typename(null);
    }

    /**
     * Every alias overload passes its alias, possibly null, straight to
     * GraphQLResponseField.alias.
     */
    public MetricMonitorSelectExpressionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
