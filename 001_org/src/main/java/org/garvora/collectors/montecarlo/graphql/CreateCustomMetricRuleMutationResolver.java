/*
 * Declares the server-side entry point for the createCustomMetricRule mutation: one method takes
 * every mutation argument and returns a CreateCustomMetricRule.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateCustomMetricRuleMutationResolver {
    CreateCustomMetricRule createCustomMetricRule(@NotNull List<CustomRuleComparisonInput> comparisons, String connectionId, String customRuleUuid, String customSamplingSql, @NotNull String customSql, @NotNull String description, @NotNull String dwId, Integer eventRollupCount, Boolean eventRollupUntilChanged, Boolean failOnReset, FieldMetricInput fieldMetric, FieldQueryParametersInput fieldQueryParameters, Integer intervalMinutes, List<String> labels, String notes, Boolean notifyRuleRunFailure, QueryResultType queryResultType, String queryTemplateId, List<QueryTemplateVariableValueInput> queryTemplateVariableValues, ScheduleConfigInput scheduleConfig, String severity, Boolean skipReset, String startTime, String timezone, String variables) throws Exception;
}
