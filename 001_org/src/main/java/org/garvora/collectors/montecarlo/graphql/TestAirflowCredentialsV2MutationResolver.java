/*
 * Contract for resolving the testAirflowCredentialsV2 mutation; connectionDetails and
 * validationName are required, while connectionOptions may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestAirflowCredentialsV2MutationResolver {

    TestAirflowCredentialsV2 testAirflowCredentialsV2(@NotNull AirflowConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;
}
