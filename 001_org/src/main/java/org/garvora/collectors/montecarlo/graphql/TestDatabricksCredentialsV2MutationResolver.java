/*
 * Server-side contract for testDatabricksCredentialsV2: connectionDetails, jobId and
 * validationName are marked @NotNull, connectionOptions is not.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestDatabricksCredentialsV2MutationResolver {

	TestDatabricksCredentialsV2 testDatabricksCredentialsV2(@NotNull SparkDatabricksInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String jobId, @NotNull String validationName)
			throws Exception;

}
