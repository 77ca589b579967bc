/*
 * Declares the single operation an implementation must provide for the testUpdatedCredentialsV2
 * mutation, returning a TestUpdatedCredentialsV2Mutation as its result.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver for the testUpdatedCredentialsV2 mutation, which retrieves the field
 */
public interface TestUpdatedCredentialsV2MutationResolver {
    TestUpdatedCredentialsV2Mutation testUpdatedCredentialsV2(ConnectionTestOptions options,
                                                              @NotNull String connectionName,
                                                              @NotNull String resourceUuid,
                                                              @NotNull String credentialsInput) throws Exception;
}
