/*
 * Declares a handler for testSelfHostedCredentials that receives the seven mutation arguments in
 * the same order the request builder sets them and returns a TestSelfHostedCredentials.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestSelfHostedCredentialsMutationResolver {

    TestSelfHostedCredentials testSelfHostedCredentials(String assumableRole, ConnectionTestOptions connectionOptions, String connectionType, String externalId, String region, String selfHostingKey, String selfHostingMechanism) throws Exception ;
    
}
