/*
 * Declares a handler for the testRedshiftCredentialsV2 mutation that takes its three arguments,
 * two marked @NotNull, and returns the result.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestRedshiftCredentialsV2MutationResolver {

    TestRedshiftCredentialsV2 testRedshiftCredentialsV2(@NotNull RedshiftConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception ;
    
}
