/*
 * Declares testGlueCredentials. None of its four parameters carries @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestGlueCredentialsMutationResolver {

    TestGlueCredentials testGlueCredentials(String assumableRole, String awsRegion, ConnectionTestOptions connectionOptions, String externalId) throws Exception;
}
