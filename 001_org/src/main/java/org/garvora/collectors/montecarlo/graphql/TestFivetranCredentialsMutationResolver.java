/*
 * Declares testFivetranCredentials. The API key and password are @NotNull, while connectionOptions
 * and fivetranBaseUrl are not.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestFivetranCredentialsMutationResolver {

    TestFivetranCredentials testFivetranCredentials(ConnectionTestOptions connectionOptions, @NotNull String fivetranApiKey, @NotNull String fivetranApiPassword, String fivetranBaseUrl) throws Exception;
}
