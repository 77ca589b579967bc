/*
 * Declares the contract for fetching a runtime percentile time series from one request object
 * marked not-null.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetQueryRuntimePercentileTimeseriesQueryResolver {
    public QueryRuntimePercentileTimeSeriesResponseType getQueryRuntimePercentileTimeseries(
            @javax.validation.constraints.NotNull QueryRuntimePercentileTimeSeriesRequestType input
    ) throws Exception;
}
