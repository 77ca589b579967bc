/*
 * Declares the single method behind getAwsLogsQueryResults; both the query id and the next token
 * are marked required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetAwsLogsQueryResultsQueryResolver {
    public AwsAgentLogsQueryResult getAwsLogsQueryResults(@NotNull String queryId, @NotNull String nextToken) throws Exception;
}
