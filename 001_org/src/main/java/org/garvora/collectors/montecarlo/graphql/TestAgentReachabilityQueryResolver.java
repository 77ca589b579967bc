/*
 * Contract for resolving the testAgentReachability query; agentId is required, while platform is
 * optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestAgentReachabilityQueryResolver {

    TestCredentialsV2Response testAgentReachability(@NotNull String agentId, String platform) throws Exception;
}
