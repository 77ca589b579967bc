package org.garvora.collectors.montecarlo.graphql;

/**
 * Interface for GraphQL mutation resolver (handling resolving functions).
 */
public interface TestLookerGitCredentialsMutationResolver {

    /**
     * There are no validation annotations here, so both arguments may be null.
     */
    TestLookerGitCredentials testLookerGitCredentials(ConnectionTestOptions connectionOptions, Integer timeout) throws Exception;

}
