/*
 * Declares the handler for the credential-test mutation: it takes connection details, options and
 * a validation name, and may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestTableauCredentialsV2MutationResolver {
  TestTableauCredentialsV2 testTableauCredentialsV2(@NotNull TableauConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;
}
