/*
 * Returns the entry stored under the fixed key triggerMonitor in the response data. It returns
 * null if there is no data or no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response structure wrapper for {@link TriggerMonitorMutationResponse}
 */
public class TriggerMonitorMutationResponse extends GraphQLResult<Map<String, TriggerMonitor>> {

    private static final String OPERATION_NAME = "triggerMonitor";

    public TriggerMonitor triggerMonitor() {
        Map<String, TriggerMonitor> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
