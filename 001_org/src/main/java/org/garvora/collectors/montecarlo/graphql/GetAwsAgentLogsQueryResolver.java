/*
 * Declares the resolver for agent log entries. agentId is marked @NotNull, and the time range,
 * limit and pattern carry no such mark.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetAwsAgentLogsQueryResolver {

    List<AgentLogEntry> getAwsAgentLogs(@NotNull String agentId, String startTime, String endTime,
            Integer limit, String pattern) throws Exception;

}
