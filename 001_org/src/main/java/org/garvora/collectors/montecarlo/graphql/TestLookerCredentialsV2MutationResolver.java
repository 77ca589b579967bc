/*
 * Handler contract for the V2 credentials-test mutation; connectionDetails and validationName are
 * @NotNull, while connectionOptions may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestLookerCredentialsV2MutationResolver {

    TestLookerCredentialsV2 testLookerCredentialsV2(@NotNull LookerConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;

}
