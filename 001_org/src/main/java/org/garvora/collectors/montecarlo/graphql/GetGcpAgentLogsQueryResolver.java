/*
 * Contract for fetching GCP agent log entries for a required agent id, with an optional limit and
 * filter.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetGcpAgentLogsQueryResolver {

    List<AgentLogEntry> getGcpAgentLogs(@NotNull String agentId, Integer limit, String logsFilter) throws Exception;

}
