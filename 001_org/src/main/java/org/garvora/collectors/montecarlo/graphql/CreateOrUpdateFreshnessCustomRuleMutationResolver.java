/*
 * Declares the server-side handler for createOrUpdateFreshnessCustomRule: one method taking each
 * argument as its own parameter, in the same order as the request builder's fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateFreshnessCustomRuleMutationResolver {
    CreateOrUpdateFreshnessCustomRule createOrUpdateFreshnessCustomRule(@NotNull List<CustomRuleComparisonInput> comparisons, String customRuleUuid, String description, String dwId, Integer eventRollupCount, Boolean eventRollupUntilChanged, Integer intervalMinutes, List<String> labels, String notes, Boolean notifyRuleRunFailure, Boolean pause, Boolean replacesOotb, ScheduleConfigInput scheduleConfig, String severity, String startTime, String timezone) throws Exception;
}
