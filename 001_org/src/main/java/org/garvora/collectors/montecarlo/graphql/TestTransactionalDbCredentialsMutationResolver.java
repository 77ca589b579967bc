/*
 * Declares the handler for the transactional-database credential-test mutation; connection details
 * and validation name are marked not-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestTransactionalDbCredentialsMutationResolver {
  TestTransactionalDbCredentialsV2 testTransactionalDbCredentials(@NotNull TransactionalDbConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;
}
