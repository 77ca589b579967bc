/*
 * Contract for code that carries out the createOrUpdateComparisonRule mutation, taking each
 * argument as a parameter. The @NotNull arguments are required: comparisons, description,
 * queryResultType, scheduleConfig, sourceDwId, sourceSqlQuery, targetDwId and targetSqlQuery. The
 * rest may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateComparisonRuleMutationResolver {

    CreateOrUpdateComparisonRule createOrUpdateComparisonRule(@NotNull List<CustomRuleComparisonInput> comparisons, String customRuleUuid, @NotNull String description, Integer eventRollupCount, Boolean eventRollupUntilChanged, List<String> labels, String notes, Boolean notifyRuleRunFailure, @NotNull QueryResultType queryResultType, @NotNull ScheduleConfigInput scheduleConfig, String severity, String sourceConnectionId, @NotNull String sourceDwId, @NotNull String sourceSqlQuery, String targetConnectionId, @NotNull String targetDwId, @NotNull String targetSqlQuery) throws Exception;
}
