/*
 * Defines the handler for the testConfluentKafkaConnectCredentials mutation. connectionDetails and
 * validationName are marked @NotNull, while connectionOptions is optional; it may throw any
 * exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestConfluentKafkaConnectCredentialsMutationResolver {

    TestConfluentKafkaConnectCredentials testConfluentKafkaConnectCredentials(@NotNull ConfluentKafkaConnectCredentialsInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;

}
