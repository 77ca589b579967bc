package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Retrieve operation logs for a specific agent with optional time range and filtering
 **/
public class GetAgentOperationLogsQueryResponse extends GraphQLResult<Map<String, List<AgentLogEntry>>> {
    private static final String OPERATION_NAME = "getAgentOperationLogs";

    public List<AgentLogEntry> getAgentOperationLogs() {
        Map<String, List<AgentLogEntry>> data = getData();
        // Null when the data or the operation entry is missing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
