/*
 * Builds the GraphQL selection set for the metrics monitor interface type. Selectors without a
 * projection argument append one field each and return this. selectExpressions and onMonitor take
 * a separately built sub-projection. all$(int) selects everything except onMonitor. It nests a
 * full select-expression projection whose depth is cut by a per-instance counter, so repeated
 * expansion on the same object eventually stops.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IMetricsMonitorResponseProjection extends GraphQLResponseProjection {

    /**
     * Expansion count per nested field path, private to this instance; only the selectExpressions
     * path is tracked.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    /**
     * With the default of 3, a fresh instance asks the select-expression projection for all$(2).
     */
    public IMetricsMonitorResponseProjection all$() {
        return all$(3);
    }

    public IMetricsMonitorResponseProjection all$(int maxDepth) {
        this.monitorFields();
        this.monitorTimeAxisFieldName();
        this.monitorTimeAxisFieldType();
        this.whereCondition();
        this.usePartitionClause();
        this.segmentedExpressions();
        this.historyDays();
        // Trace for maxDepth 3: calls 1 to 4 on one instance see counts 0 to 3, store 1 to 4, and
        // pass depths 2, 1, 0 and -1 to the child. Call 5 sees 4 > 3 and skips selectExpressions
        // while still adding the other fields.
        if (projectionDepthOnFields.getOrDefault("IMetricsMonitorResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", 0) <= maxDepth) {
            // The count is stored before the child is created because the next line reads it back
            // to work out the child's depth.
            projectionDepthOnFields.put("IMetricsMonitorResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", projectionDepthOnFields.getOrDefault("IMetricsMonitorResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", 0) + 1);
            this.selectExpressions(new MetricMonitorSelectExpressionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IMetricsMonitorResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", 0)));    }
        // selectedMetrics and aggTimeInterval are requested without a sub-projection, so only
        // their direct values are selected.
        this.selectedMetrics();
        this.aggTimeInterval();
        this.typename();
        return this;
    }

    public IMetricsMonitorResponseProjection monitorFields() {
        return monitorFields(null);
    }

    public IMetricsMonitorResponseProjection monitorFields(String alias) {
        fields.add(new GraphQLResponseField("monitorFields").alias(alias));
        return this;
    }

    public IMetricsMonitorResponseProjection monitorTimeAxisFieldName() {
        return monitorTimeAxisFieldName(null);
    }

    public IMetricsMonitorResponseProjection monitorTimeAxisFieldName(String alias) {
        fields.add(new GraphQLResponseField("monitorTimeAxisFieldName").alias(alias));
        return this;
    }

    public IMetricsMonitorResponseProjection monitorTimeAxisFieldType() {
        return monitorTimeAxisFieldType(null);
    }

    public IMetricsMonitorResponseProjection monitorTimeAxisFieldType(String alias) {
        fields.add(new GraphQLResponseField("monitorTimeAxisFieldType").alias(alias));
        return this;
    }

    public IMetricsMonitorResponseProjection whereCondition() {
        return whereCondition(null);
    }

    public IMetricsMonitorResponseProjection whereCondition(String alias) {
        fields.add(new GraphQLResponseField("whereCondition").alias(alias));
        return this;
    }

    public IMetricsMonitorResponseProjection usePartitionClause() {
        return usePartitionClause(null);
    }

    public IMetricsMonitorResponseProjection usePartitionClause(String alias) {
        fields.add(new GraphQLResponseField("usePartitionClause").alias(alias));
        return this;
    }

    public IMetricsMonitorResponseProjection segmentedExpressions() {
        return segmentedExpressions(null);
    }

    public IMetricsMonitorResponseProjection segmentedExpressions(String alias) {
        fields.add(new GraphQLResponseField("segmentedExpressions").alias(alias));
        return this;
    }

    public IMetricsMonitorResponseProjection historyDays() {
        return historyDays(null);
    }

    public IMetricsMonitorResponseProjection historyDays(String alias) {
        fields.add(new GraphQLResponseField("historyDays").alias(alias));
        return this;
    }

    /**
     * Object-valued, so a sub-projection is required; all$ is the only place in this class that
     * builds one automatically.
     */
    public IMetricsMonitorResponseProjection selectExpressions(MetricMonitorSelectExpressionResponseProjection subProjection) {
        return selectExpressions(null, subProjection);
    }

    public IMetricsMonitorResponseProjection selectExpressions(String alias, MetricMonitorSelectExpressionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("selectExpressions").alias(alias).projection(subProjection));
        return this;
    }

    public IMetricsMonitorResponseProjection selectedMetrics() {
        return selectedMetrics(null);
    }

    public IMetricsMonitorResponseProjection selectedMetrics(String alias) {
        fields.add(new GraphQLResponseField("selectedMetrics").alias(alias));
        return this;
    }

    public IMetricsMonitorResponseProjection aggTimeInterval() {
        return aggTimeInterval(null);
    }

    public IMetricsMonitorResponseProjection aggTimeInterval(String alias) {
        fields.add(new GraphQLResponseField("aggTimeInterval").alias(alias));
        return this;
    }

    /**
     * all$ never calls onMonitor, so the fields behind the Monitor fragment are fetched only when
     * the caller adds it.
     */
    public IMetricsMonitorResponseProjection onMonitor(MonitorResponseProjection subProjection) {
        return onMonitor(null, subProjection);
    }

    public IMetricsMonitorResponseProjection onMonitor(String alias, MonitorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on Monitor").alias(alias).projection(subProjection));
        return this;
    }

    public IMetricsMonitorResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename returns the concrete GraphQL type name of the monitor object.
     */
    public IMetricsMonitorResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
