/*
 * Wraps a getMetricsV3 result and reads its Metrics from the data map under the fixed key
 * getMetricsV3.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMetricsV3QueryResponse extends GraphQLResult<Map<String, Metrics>> {

    private static final String OPERATION_NAME = "getMetricsV3";

    public Metrics getMetricsV3() {
        Map<String, Metrics> data = getData();
        // Null when there is no data map or it lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
