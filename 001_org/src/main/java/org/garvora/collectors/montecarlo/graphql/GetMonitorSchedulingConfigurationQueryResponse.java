/*
 * Wraps a getMonitorSchedulingConfiguration result and reads its MonitorSchedulingConfiguration
 * from the data map under the key getMonitorSchedulingConfiguration.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMonitorSchedulingConfigurationQueryResponse extends GraphQLResult<Map<String, MonitorSchedulingConfiguration>> {

    private static final String OPERATION_NAME = "getMonitorSchedulingConfiguration";

    public MonitorSchedulingConfiguration getMonitorSchedulingConfiguration() {
        Map<String, MonitorSchedulingConfiguration> data = getData();
        // Returns null when the data map is null or lacks that key, so callers must check for null
        // before use.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
