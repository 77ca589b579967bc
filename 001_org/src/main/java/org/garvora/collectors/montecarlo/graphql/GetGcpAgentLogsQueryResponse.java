/*
 * Pulls the GCP agent log entries out of a GraphQL result keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetGcpAgentLogsQueryResponse extends GraphQLResult<Map<String, List<AgentLogEntry>>> {

    private final static String OPERATION_NAME = "getGcpAgentLogs";

    public List<AgentLogEntry> getGcpAgentLogs() {
        Map<String, List<AgentLogEntry>> data = getData();
        // Null data or a missing entry gives null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
