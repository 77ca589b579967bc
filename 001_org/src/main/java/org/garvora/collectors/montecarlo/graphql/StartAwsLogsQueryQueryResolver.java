/*
 * Resolver contract for startAwsLogsQuery; only agentId and query carry @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface StartAwsLogsQueryQueryResolver {

    AwsAgentStartLogsQueryResult startAwsLogsQuery(@NotNull String agentId, String startTime, String endTime, Integer limit, @NotNull String query) throws Exception;

}
