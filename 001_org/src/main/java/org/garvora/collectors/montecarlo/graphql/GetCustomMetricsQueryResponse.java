/*
 * Reads the getCustomMetrics Metrics result from the response data map under the operation name,
 * or returns null when the data or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomMetricsQueryResponse extends GraphQLResult<Map<String, Metrics>> {

    private static final String OPERATION_NAME = "getCustomMetrics";

    public Metrics getCustomMetrics() {
        Map<String, Metrics> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
