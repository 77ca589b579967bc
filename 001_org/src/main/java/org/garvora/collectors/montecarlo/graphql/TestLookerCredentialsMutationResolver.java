/*
 * Handler contract for the credentials-test mutation; none of its five arguments is marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestLookerCredentialsMutationResolver {

    TestLookerCredentials testLookerCredentials(String kbDcId, String connectionKey1, String connectionKey2, ConnectionTestOptions connectionOptions, Boolean verifySsl) throws Exception;

}
