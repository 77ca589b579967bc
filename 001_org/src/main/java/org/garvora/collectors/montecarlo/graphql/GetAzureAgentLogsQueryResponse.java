/*
 * Extracts the getAzureAgentLogs list from a GraphQL response whose data is keyed by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GetAzureAgentLogsQueryResponse extends GraphQLResult<Map<String, List<AgentLogEntry>>> {

    private static final String OPERATION_NAME = "getAzureAgentLogs";

    public List<AgentLogEntry> getAzureAgentLogs() {
        Map<String, List<AgentLogEntry>> data = this.getData();
        // Gives null when data is absent, or when no entry sits under the operation name, as
        // happens under a custom alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
