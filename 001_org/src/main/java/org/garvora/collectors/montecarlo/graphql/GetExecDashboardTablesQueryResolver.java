/*
 * Declares the single method that answers getExecDashboardTables; its parameters match the request
 * setters one to one, only tables is marked @NotNull, and failures are thrown as Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetExecDashboardTablesQueryResolver {

    List<ExecDashboardTable> getExecDashboardTables(@NotNull List<ExecDashboardTables> tables, String startTime, String endTime, Integer periodCount, PeriodGrouping periodUnit, PeriodGrouping periodGrouping, Boolean periodTotal, Boolean periodIncludeCurrent, String resourceId, String domainId, Boolean keyAssetsOnly, List<TagKeyValuePairInput> tags, List<String> incidentTypes, List<String> includeFeedback, List<String> excludeFeedback) throws Exception;

}
