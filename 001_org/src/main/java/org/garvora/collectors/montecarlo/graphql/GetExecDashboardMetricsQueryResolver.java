/*
 * Declares the getExecDashboardMetrics handler. It takes the request's fifteen arguments in the
 * same order, marks metrics @NotNull for Bean Validation, and returns a list of
 * ExecDashboardMetric or throws any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetExecDashboardMetricsQueryResolver {

    List<ExecDashboardMetric> getExecDashboardMetrics(@NotNull List<ExecDashboardMetrics> metrics, String startTime, String endTime, Integer periodCount, PeriodGrouping periodUnit, PeriodGrouping periodGrouping, Boolean periodTotal, Boolean periodIncludeCurrent, String resourceId, String domainId, Boolean keyAssetsOnly, List<TagKeyValuePairInput> tags, List<String> incidentTypes, List<String> includeFeedback, List<String> excludeFeedback) throws Exception;

}
