/*
 * Declares the server-side contract for createOrUpdateCustomRule: one method taking every mutation
 * argument separately, with comparisons marked @NotNull, returning the CreateOrUpdateCustomRule
 * payload and allowed to throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface CreateOrUpdateCustomRuleMutationResolver {

    CreateOrUpdateCustomRule createOrUpdateCustomRule(@NotNull List<CustomRuleComparisonInput> comparisons,String customRuleUuid,String description,String dwId,Integer eventRollupCount,Boolean eventRollupUntilChanged,Integer intervalMinutes,List<String> labels,String notes,Boolean notifyRuleRunFailure,ScheduleConfigInput scheduleConfig,String severity,String startTime,String timezone) throws Exception;

}
