/*
 * Declares a handler for the testSnowflakeCredentialsV2 mutation; connectionDetails and
 * validationName carry Bean Validation @NotNull constraints.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestSnowflakeCredentialsV2MutationResolver {

    TestSnowflakeCredentialsV2 testSnowflakeCredentialsV2(@NotNull SnowflakeConnectionDetails connectionDetails, String connectionId, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;

}
