/*
 * Declares the handler side of the createOrUpdateMonitor mutation as one method that takes each
 * argument as a separate parameter. The parameters follow the same order in which the request
 * Builder fills its input map.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * Creates or updates a monitor
 */
public interface CreateOrUpdateMonitorMutationResolver {

    /**
     * No parameter carries a non-null constraint, so each may arrive null. Any exception an
     * implementation throws propagates to the caller.
     */
    CreateOrUpdateMonitor createOrUpdateMonitor(String aggSelectExpression, MonitorAggTimeInterval aggTimeInterval, List<CustomRuleComparisonInput> comparisons, String connectionId, String description, Boolean disableLookBackBootstrap, Boolean failOnReset, String failedScheduleAccountNotificationId, List<String> fields, String fullTableId, List<String> labels, Integer lookbackDays, String mcon, Integer minSegmentSize, String monitorType, String notes, Boolean notifyRuleRunFailure, String resourceId, ScheduleConfigInput scheduleConfig, List<String> segmentedExpressions, List<MonitorSelectExpressionInput> selectExpressions, List<FieldHealthMetrics> selectedMetrics, String severity, Boolean skipReset, String timeAxisName, String timeAxisType, List<String> unnestFields, Boolean usePartitionClause, String uuid, String whereCondition) throws Exception;
}
