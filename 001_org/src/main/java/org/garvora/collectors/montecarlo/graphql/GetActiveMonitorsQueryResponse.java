/*
 * Gives typed access to the active monitors result, a monitoring connection stored in the data map
 * under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetActiveMonitorsQueryResponse extends GraphQLResult<Map<String, MetricMonitoringConnection>> {
    private static final String OPERATION_NAME = "getActiveMonitors";

    public MetricMonitoringConnection getActiveMonitors() {
        Map<String, MetricMonitoringConnection> data = getData();
        // Null if there is no data or no such key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
