/*
 * Server-side contract for the createCustomRule mutation: it takes each argument in turn and
 * returns a CreateCustomRule. Only comparisons is @NotNull, so any other argument may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateCustomRuleMutationResolver {
    CreateCustomRule createCustomRule(@NotNull List<CustomRuleComparisonInput> comparisons, String customRuleUuid, String description, String dwId, Integer eventRollupCount, Boolean eventRollupUntilChanged, Integer intervalMinutes, List<String> labels, String notes, Boolean notifyRuleRunFailure, ScheduleConfigInput scheduleConfig, String severity, String startTime, String timezone) throws Exception;
}
