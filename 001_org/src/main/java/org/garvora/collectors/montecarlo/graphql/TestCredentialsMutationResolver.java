/*
 * Declares the server-side handler contract for the testCredentials mutation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestCredentialsMutationResolver {

    TestCredentialsMutation testCredentials(
        ConnectionTestOptions options,
        String connType,
        @NotNull String name,
        String secret) throws Exception;
}
