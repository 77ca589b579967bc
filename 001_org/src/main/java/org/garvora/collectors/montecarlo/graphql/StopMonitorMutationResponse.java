/*
 * Typed result for stopMonitor: reads the data map under that operation name, giving null when
 * data or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class StopMonitorMutationResponse extends GraphQLResult<Map<String, StopMonitor>> {

    private static final String OPERATION_NAME = "stopMonitor";

    @Deprecated
    public StopMonitor stopMonitor() {
        Map<String, StopMonitor> data = (Map) getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
