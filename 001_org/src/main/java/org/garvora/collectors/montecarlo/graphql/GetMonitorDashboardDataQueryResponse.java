/*
 * Wraps a getMonitorDashboardData result and reads its MonitorDashboardData from the data map
 * under the key getMonitorDashboardData.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMonitorDashboardDataQueryResponse extends GraphQLResult<Map<String, MonitorDashboardData>> {

    private static final String OPERATION_NAME = "getMonitorDashboardData";

    public MonitorDashboardData getMonitorDashboardData() {
        Map<String, MonitorDashboardData> data = getData();
        // Returns null when the data map is null or has no such entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
