/*
 * Getters for a metrics monitor's query setup: monitored fields, time axis, filter, segmentation,
 * history span, select expressions, chosen metrics and aggregation interval. historyDays is boxed
 * and may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface IMetricsMonitor {

    List<String> getMonitorFields();

    String getMonitorTimeAxisFieldName();

    String getMonitorTimeAxisFieldType();

    String getWhereCondition();

    boolean getUsePartitionClause();

    List<String> getSegmentedExpressions();

    Integer getHistoryDays();

    List<MetricMonitorSelectExpression> getSelectExpressions();

    List<FieldHealthMetrics> getSelectedMetrics();

    MonitorAggTimeInterval getAggTimeInterval();
}
