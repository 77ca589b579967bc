/*
 * Declares the single method a resolver implements to answer getPiiFilterMetrics, taking the same
 * six arguments the request map carries.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("unused")
public interface GetPiiFilterMetricsQueryResolver {
    List<PiiFilterMetricOutput> getPiiFilterMetrics(List<String> resourceIds, List<String> filterNames, List<String> jobTypes, String earliestJobCompletionTime, String latestJobCompletionTime, Integer numberOfJobs) throws Exception;
}
