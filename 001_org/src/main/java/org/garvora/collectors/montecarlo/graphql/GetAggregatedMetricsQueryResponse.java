/*
 * Pulls the Metrics value stored under "getAggregatedMetrics" from the response data, returning
 * null when the data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetAggregatedMetricsQueryResponse extends GraphQLResult<Map<String, Metrics>> {

    private static final String OPERATION_NAME = "getAggregatedMetrics";

    /**
     * @return Result of the query
     */
    public Metrics getAggregatedMetrics() {
        Map<String, Metrics> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
