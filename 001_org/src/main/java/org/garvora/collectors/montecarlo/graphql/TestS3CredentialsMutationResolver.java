/*
 * Declares a handler for testS3Credentials that takes the six mutation arguments and returns the
 * S3 test result.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestS3CredentialsMutationResolver {

    TestS3Credentials testS3Credentials(String assumableRole, String bucket, ConnectionTestOptions connectionOptions, String connectionType, String externalId, String prefix) throws Exception ;
    
}
