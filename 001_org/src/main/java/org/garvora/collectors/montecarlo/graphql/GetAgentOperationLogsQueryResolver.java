/*
 * Contract for fetching an agent's log entries: agentId is required; time range, limit and
 * connection type are optional filters.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetAgentOperationLogsQueryResolver {
    List<AgentLogEntry> getAgentOperationLogs(@NotNull String agentId, String startTime, String endTime, Integer limit, String connectionType) throws Exception;
}
