/*
 * Declares the server-side handler for testMskKafkaConnectCredentials, taking required connection
 * details and validation name plus optional connection options.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * MutationResolver for Mutation.testMskKafkaConnectCredentials
 */
public interface TestMskKafkaConnectCredentialsMutationResolver {

    TestMskKafkaConnectCredentials testMskKafkaConnectCredentials(@NotNull MskKafkaConnectCredentialsInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;
}
