/*
 * Typed result for stopAwsLogsQuery: the data map is read under the operation name, and the
 * accessor returns null when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class StopAwsLogsQueryQueryResponse extends GraphQLResult<Map<String, AwsAgentLogsStopQueryResult>> {

    private static final String OPERATION_NAME = "stopAwsLogsQuery";

    public AwsAgentLogsStopQueryResult stopAwsLogsQuery() {
        Map<String, AwsAgentLogsStopQueryResult> data = (Map) getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
