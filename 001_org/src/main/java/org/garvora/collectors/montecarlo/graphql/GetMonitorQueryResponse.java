/*
 * Wraps a getMonitor result and reads its MetricMonitoring from the data map under the key
 * getMonitor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMonitorQueryResponse extends GraphQLResult<Map<String, MetricMonitoring>> {

    private static final String OPERATION_NAME = "getMonitor";

    public MetricMonitoring getMonitor() {
        Map<String, MetricMonitoring> data = getData();
        // Returns null for a null data map or a missing key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
