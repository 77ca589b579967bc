/*
 * Server-side contract for testDatabricksCredentials. connectionDetails is marked @NotNull, but
 * connectionOptions is not.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestDatabricksCredentialsMutationResolver {

	TestDatabricksCredentials testDatabricksCredentials(ConnectionTestOptions connectionOptions, @NotNull SparkDatabricksInput connectionDetails) throws Exception;

}
