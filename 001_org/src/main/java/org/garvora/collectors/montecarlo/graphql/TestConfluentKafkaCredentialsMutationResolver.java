/*
 * Defines the handler for the testConfluentKafkaCredentials mutation. connectionDetails and
 * validationName are marked @NotNull, and connectionOptions may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestConfluentKafkaCredentialsMutationResolver {

    TestConfluentKafkaCredentials testConfluentKafkaCredentials(@NotNull ConfluentKafkaCredentialsInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;

}
