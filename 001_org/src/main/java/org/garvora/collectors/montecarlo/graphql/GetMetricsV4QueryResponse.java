/*
 * Wraps a getMetricsV4 result and reads its Metrics from the data map under the fixed key
 * getMetricsV4.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMetricsV4QueryResponse extends GraphQLResult<Map<String, Metrics>> {

    private static final String OPERATION_NAME = "getMetricsV4";

    public Metrics getMetricsV4() {
        Map<String, Metrics> data = getData();
        // Null covers both a missing data map and a missing key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
