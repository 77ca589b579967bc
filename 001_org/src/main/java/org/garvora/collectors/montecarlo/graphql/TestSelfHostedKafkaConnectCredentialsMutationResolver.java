/*
 * Declares the server-side handler for the testSelfHostedKafkaConnectCredentials mutation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver to testSelfHostedKafkaConnectCredentials.
 */
public interface TestSelfHostedKafkaConnectCredentialsMutationResolver {

    TestSelfHostedKafkaConnectCredentials testSelfHostedKafkaConnectCredentials(@NotNull SelfHostedKafkaConnectCredentialsInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;
}
