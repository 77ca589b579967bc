/*
 * Reads the single QueryRuntimePercentileTimeSeriesResponseType stored under the
 * getQueryRuntimePercentileTimeseries key of a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetQueryRuntimePercentileTimeseriesQueryResponse extends GraphQLResult<Map<String, QueryRuntimePercentileTimeSeriesResponseType>> {

    private static final String OPERATION_NAME = "getQueryRuntimePercentileTimeseries";

    public QueryRuntimePercentileTimeSeriesResponseType getQueryRuntimePercentileTimeseries() {
        Map<String, QueryRuntimePercentileTimeSeriesResponseType> data = getData();
        // The lookup always uses the fixed operation name as its key, and null data or a missing
        // entry yields null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
