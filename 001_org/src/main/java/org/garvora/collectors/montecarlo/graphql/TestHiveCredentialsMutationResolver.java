/*
 * Handler contract for the credentials-test mutation; none of its six arguments is marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestHiveCredentialsMutationResolver {

    TestHiveCredentials testHiveCredentials(String host, ConnectionTestOptions connectionOptions, String kbDcId, String connectionKey, Integer hmsPort, String mcdId) throws Exception;

}
