/*
 * Resolves the testAthenaCredentials mutation from its six separate arguments; implementations may
 * throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestAthenaCredentialsMutationResolver {

    TestAthenaCredentials testAthenaCredentials(String assumableRole, String awsRegion, String catalog, ConnectionTestOptions connectionOptions, String externalId, String workgroup) throws Exception;

}
