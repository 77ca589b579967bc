/*
 * Wraps the getAwsAgentLogs result, read from the data map under the operation's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetAwsAgentLogsQueryResponse extends
        GraphQLResult<Map<String, List<AgentLogEntry>>> {

    private static final String OPERATION_NAME = "getAwsAgentLogs";

    public List<AgentLogEntry> getAwsAgentLogs() {
        Map<String, List<AgentLogEntry>> data = getData();
        // Returns null when the data map is absent or has no entry for this key.
        return data != null ? data.get("getAwsAgentLogs") : null;
    }
}
