/*
 * Server-side contract for the testLookerGitCloneCredentialsV2 mutation; connectionDetails and
 * validationName carry @NotNull, while connectionOptions does not.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Interface for GraphQL mutation resolver (handling resolving functions).
 */
public interface TestLookerGitCloneCredentialsV2MutationResolver {

    TestLookerGitCloneCredentialsV2 testLookerGitCloneCredentialsV2(@NotNull LookerGitCloneConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;

}
