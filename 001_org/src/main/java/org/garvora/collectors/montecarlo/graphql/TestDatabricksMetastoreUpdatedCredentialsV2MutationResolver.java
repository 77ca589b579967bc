/*
 * Declares the server-side handler for the mutation: connection id, temporary credentials key and
 * validation name are marked @NotNull, options may be null, and any exception may be thrown.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestDatabricksMetastoreUpdatedCredentialsV2MutationResolver{
    public TestDatabricksMetastoreUpdatedCredentialsV2Mutation testDatabricksMetastoreUpdatedCredentialsV2(@NotNull String connectionId, ConnectionTestOptions connectionOptions, @NotNull String tempCredentialsKey, @NotNull String validationName) throws Exception;
}
