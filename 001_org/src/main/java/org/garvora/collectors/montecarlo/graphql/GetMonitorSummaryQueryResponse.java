/*
 * Wraps a getMonitorSummary result and reads its MonitorSummary from the data map under the key
 * getMonitorSummary.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMonitorSummaryQueryResponse extends GraphQLResult<Map<String, MonitorSummary>> {

    private static final String OPERATION_NAME = "getMonitorSummary";

    public MonitorSummary getMonitorSummary() {
        Map<String, MonitorSummary> data = getData();
        // Null when there is no data map or entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
