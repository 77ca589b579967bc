/*
 * Server-side contract for the testLookerGitSshCredentialsV2 mutation; connectionDetails and
 * validationName are marked @NotNull, while connectionOptions is left unconstrained.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Interface for GraphQL mutation resolver (handling resolving functions).
 */
public interface TestLookerGitSshCredentialsV2MutationResolver {

    TestLookerGitSshCredentialsV2 testLookerGitSshCredentialsV2(@NotNull LookerGitSshConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;

}
