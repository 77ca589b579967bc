package org.garvora.collectors.montecarlo.graphql;

/**
 * Interface for GraphQL mutation resolver (handling resolving functions).
 */
public interface TestLookerGitSshCredentialsMutationResolver {

    /**
     * There are no validation annotations, so any argument may be null.
     */
    TestLookerGitSshCredentials testLookerGitSshCredentials(ConnectionTestOptions connectionOptions, String repoUrl, String sshKey) throws Exception;

}
