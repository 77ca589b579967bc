package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpgradeAgentMutationResolver {

    /**
     * Updates and restarts agents with the new image and configuration
     *
     * @param agentId                 Agent id
     * @param image                   Optional image / version override for the agent
     * @param parameters              Optional stringified JSON to pass to the agent for custom processing
     * @param timeout                 Optional timeout applied to agent query
     * @param traceId                 Optional traceId from the agent query
     */
        UpgradeAgent upgradeAgent(
    @NotNull  String agentId,
     String image,
     String parameters,
     Integer timeout,
     String traceId) throws Exception;
}
