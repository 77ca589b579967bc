/*
 * Declares the contract for fetching aggregated query performance metrics from one required
 * request object.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetQueryPerformanceDataQueryResolver {
    public java.util.List<AggregatedMetricDataType> getQueryPerformanceData(
            @javax.validation.constraints.NotNull QueryPerformanceDataRequestType input
    ) throws Exception;
}
