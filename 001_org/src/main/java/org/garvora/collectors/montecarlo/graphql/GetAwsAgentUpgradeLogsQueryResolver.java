/*
 * Declares the single method that serves getAwsAgentUpgradeLogs: a required agent id plus an
 * optional limit and start time.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetAwsAgentUpgradeLogsQueryResolver {
    public List<AwsAgentUpgradeLogEntry> getAwsAgentUpgradeLogs(@NotNull String agentId, Integer limit, String startTime) throws Exception;
}
