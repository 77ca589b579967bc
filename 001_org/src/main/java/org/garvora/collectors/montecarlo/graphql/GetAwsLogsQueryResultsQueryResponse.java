/*
 * Pulls the getAwsLogsQueryResults result out of a GraphQL response keyed by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetAwsLogsQueryResultsQueryResponse extends GraphQLResult<Map<String, AwsAgentLogsQueryResult>> {

    private static final String OPERATION_NAME = "getAwsLogsQueryResults";

    public AwsAgentLogsQueryResult getAwsLogsQueryResults() {
        Map<String, AwsAgentLogsQueryResult> data = this.getData();
        // Null comes back both for absent data and for data lacking the operation-name key, for
        // instance under another alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
