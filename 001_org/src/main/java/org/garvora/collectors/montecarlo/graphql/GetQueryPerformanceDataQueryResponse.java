/*
 * Pulls the list of AggregatedMetricDataType stored under the getQueryPerformanceData key out of a
 * GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetQueryPerformanceDataQueryResponse extends GraphQLResult<Map<String, List<AggregatedMetricDataType>>> {

    private static final String OPERATION_NAME = "getQueryPerformanceData";

    public List<AggregatedMetricDataType> getQueryPerformanceData() {
        Map<String, List<AggregatedMetricDataType>> data = getData();
        // Null data and a missing key both give null, so a caller cannot tell them apart from this
        // value alone.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
