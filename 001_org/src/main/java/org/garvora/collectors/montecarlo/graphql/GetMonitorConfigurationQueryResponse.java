/*
 * Wraps a getMonitorConfiguration result and reads its MonitorConfiguration from the data map
 * under the key getMonitorConfiguration.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMonitorConfigurationQueryResponse extends GraphQLResult<Map<String, MonitorConfiguration>> {

    private static final String OPERATION_NAME = "getMonitorConfiguration";

    public MonitorConfiguration getMonitorConfiguration() {
        Map<String, MonitorConfiguration> data = getData();
        // Returns null when there is no data map or no entry under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
