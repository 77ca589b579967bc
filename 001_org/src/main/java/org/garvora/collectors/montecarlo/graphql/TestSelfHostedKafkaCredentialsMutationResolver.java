/*
 * Declares the server-side handler for the testSelfHostedKafkaCredentials mutation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver to testSelfHostedKafkaCredentials.
 */
public interface TestSelfHostedKafkaCredentialsMutationResolver {

    TestSelfHostedKafkaCredentials testSelfHostedKafkaCredentials(@NotNull SelfHostedKafkaCredentialsInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;
}
