/*
 * Declares the resolver for agent infrastructure details; agentId carries @NotNull for bean
 * validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetAwsAgentInfraDetailsQueryResolver {

    AwsAgentInfraDetailsResult getAwsAgentInfraDetails(@NotNull String agentId) throws Exception;

}
