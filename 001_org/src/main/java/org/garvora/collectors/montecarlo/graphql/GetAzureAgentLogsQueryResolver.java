/*
 * Declares the method serving getAzureAgentLogs: the agent id is required, and the time range,
 * limit and query text are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetAzureAgentLogsQueryResolver {
    public List<AgentLogEntry> getAzureAgentLogs(@NotNull String agentId, String startTime, String endTime, Integer limit, String query) throws Exception;
}
