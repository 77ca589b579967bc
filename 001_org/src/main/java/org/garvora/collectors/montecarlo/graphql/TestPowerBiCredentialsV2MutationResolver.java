/*
 * Declares one operation that validates PowerBI connection details under a named validation and
 * returns TestPowerBICredentialsV2; connectionOptions alone lacks @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface TestPowerBiCredentialsV2MutationResolver {

    @SuppressWarnings("squid:S2222")
    TestPowerBICredentialsV2 testPowerBiCredentialsV2(@NotNull PowerBIConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;

}
