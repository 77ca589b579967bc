/*
 * Declares the testDbtCloudCredentials mutation as one method whose seven parameters match the
 * request's input keys.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestDbtCloudCredentialsMutationResolver {

    TestDbtCloudCredentials testDbtCloudCredentials(ConnectionTestOptions connectionOptions, String connectionType, String dbtCloudAccountId, String dbtCloudApiToken, String dbtCloudBaseUrl, String dbtCloudWebhookHmacSecret, String dbtCloudWebhookId) throws Exception;
}
