package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * For the given MCON, returns the values of all non-table metrics over an optionally specified time
 * range.
 */
public class GetNonTableMetricsQueryResponse extends GraphQLResult<Map<String, NonTableMetrics>> {

    private static final String OPERATION_NAME = "getNonTableMetrics";

    /**
     * Looks up the metrics under the operation name. Returns null when the response has no data or
     * lacks that key.
     */
    public NonTableMetrics getNonTableMetrics() {
        Map<String, NonTableMetrics> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
