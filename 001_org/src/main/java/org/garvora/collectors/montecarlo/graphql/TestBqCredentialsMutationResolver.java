/*
 * Resolves testBqCredentials from connection options and an external id; may throw.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestBqCredentialsMutationResolver {

    TestBqCredentials testBqCredentials(ConnectionTestOptions connectionOptions, String externalId) throws Exception;

}
