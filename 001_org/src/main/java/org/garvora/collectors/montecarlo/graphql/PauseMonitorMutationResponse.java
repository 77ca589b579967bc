/*
 * Typed view of a GraphQL result keyed by operation name. pauseMonitor() returns the
 * "pauseMonitor" entry, or null when data is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class PauseMonitorMutationResponse extends GraphQLResult<Map<String, PauseMonitor>> {

    private static final String OPERATION_NAME = "pauseMonitor";


    public PauseMonitor pauseMonitor() {
        Map<String, PauseMonitor> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
