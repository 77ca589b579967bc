/*
 * Contract for a handler that receives the fifteen volume-rule mutation arguments, with
 * comparisons, description and scheduleConfig marked non-null, and returns a
 * CreateOrUpdateVolumeRule or throws any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateVolumeRuleMutationResolver {

    public CreateOrUpdateVolumeRule createOrUpdateVolumeRule(@NotNull List<CustomRuleComparisonInput> comparisons, String customRuleUuid, ScheduleConfigInput dataCollectionScheduleConfig, @NotNull String description, String dwId, Integer eventRollupCount, Boolean eventRollupUntilChanged, List<String> labels, String notes, Boolean notifyRuleRunFailure, Boolean override, Boolean replacesOotb, @NotNull ScheduleConfigInput scheduleConfig, String severity, String timezone) throws java.lang.Exception;
}
