/*
 * Handler contract for the git-clone credentials-test mutation; none of its five arguments carries
 * a @NotNull constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestLookerGitCloneCredentialsMutationResolver {

    TestLookerGitCloneCredentials testLookerGitCloneCredentials(ConnectionTestOptions connectionOptions, String kbDcId, String connectionKey1, String connectionKey2, String connectionKey3) throws Exception;

}
