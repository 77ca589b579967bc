/*
 * Resolver contract for stopAwsLogsQuery; both agentId and queryId are marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface StopAwsLogsQueryQueryResolver {

    AwsAgentLogsStopQueryResult stopAwsLogsQuery(@NotNull String agentId, @NotNull String queryId) throws Exception;

}
