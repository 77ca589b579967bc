/*
 * Declares one operation that tests PowerBI credentials from seven arguments and returns
 * TestPowerBICredentials; only authMode, clientId and tenantId are marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface TestPowerBiCredentialsMutationResolver {

    @SuppressWarnings("squid:S2222")
    TestPowerBICredentials testPowerBiCredentials(@NotNull PowerBIAuthModeEnum authMode, @NotNull String clientId, String clientSecret, ConnectionTestOptions connectionOptions, String password, @NotNull String tenantId, String username) throws Exception;

}
