/*
 * Declares the server-side handler for the createOrUpdateFieldQualityRule mutation: one method
 * that takes every mutation argument as its own parameter and returns a
 * CreateOrUpdateFieldQualityRule, free to throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateFieldQualityRuleMutationResolver {
    CreateOrUpdateFieldQualityRule createOrUpdateFieldQualityRule(@NotNull List<CustomRuleComparisonInput> comparisons, String customRuleUuid, String description, String dwId, @NotNull String tableName, @NotNull String fieldName, Integer eventRollupCount, Boolean eventRollupUntilChanged, @NotNull List<String> tags, List<FieldMetricFilterInput> filters, Integer intervalMinutes, List<String> labels, @NotNull FieldMetricType metricType, String severity, Boolean pause, @NotNull ScheduleConfigInput scheduleConfig, String startTime, String notes, @NotNull List<String> owners, String timezone) throws Exception;
}
