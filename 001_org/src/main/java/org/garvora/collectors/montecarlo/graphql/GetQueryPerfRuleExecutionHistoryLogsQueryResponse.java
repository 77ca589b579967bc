/*
 * Reads the getQueryPerfRuleExecutionHistoryLogs answer out of a GraphQL result whose data maps
 * field names to lists of JobExecutionHistoryLog.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetQueryPerfRuleExecutionHistoryLogsQueryResponse extends GraphQLResult<Map<String, List<JobExecutionHistoryLog>>> {

    private static final String OPERATION_NAME = "getQueryPerfRuleExecutionHistoryLogs";

    public List<JobExecutionHistoryLog> getQueryPerfRuleExecutionHistoryLogs() {
        Map<String, List<JobExecutionHistoryLog>> data = getData();
        // Yields null both when no data map is present and when the map lacks this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
