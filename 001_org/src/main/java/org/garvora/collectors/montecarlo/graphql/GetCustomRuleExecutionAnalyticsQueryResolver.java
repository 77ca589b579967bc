/*
 * Declares the resolver contract for getCustomRuleExecutionAnalytics. The returned list is marked
 * @NotNull, as are monitorUuid, timeZone and periodGrouping, while startTime and endTime may be
 * null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetCustomRuleExecutionAnalyticsQueryResolver {

    @NotNull
    List<CustomRuleExecutionAnalytics> getCustomRuleExecutionAnalytics(@NotNull String monitorUuid, @NotNull String timeZone, String startTime, String endTime, @NotNull PeriodGrouping periodGrouping)
          throws Exception;

}
