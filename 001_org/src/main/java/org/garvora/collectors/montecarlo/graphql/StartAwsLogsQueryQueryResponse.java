/*
 * Typed result for startAwsLogsQuery: the data map is read under the operation name, and the
 * accessor returns null when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class StartAwsLogsQueryQueryResponse extends GraphQLResult<Map<String, AwsAgentStartLogsQueryResult>> {

    private static final String OPERATION_NAME = "startAwsLogsQuery";

    public AwsAgentStartLogsQueryResult startAwsLogsQuery() {
        Map<String, AwsAgentStartLogsQueryResult> data = (Map) getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
