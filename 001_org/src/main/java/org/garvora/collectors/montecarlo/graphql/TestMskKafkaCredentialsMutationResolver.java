/*
 * Declares the handler for testMskKafkaCredentials: required self-hosted Kafka credentials input
 * and validation name, with optional connection options.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * MutationResolver for Mutation.testMskKafkaCredentials
 */
public interface TestMskKafkaCredentialsMutationResolver {

    TestMskKafkaCredentials testMskKafkaCredentials(@NotNull SelfHostedKafkaCredentialsInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;
}
