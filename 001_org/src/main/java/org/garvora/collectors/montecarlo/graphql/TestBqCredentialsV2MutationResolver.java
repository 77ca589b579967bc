/*
 * Defines the handler for the testBqCredentialsV2 mutation. connectionDetails and validationName
 * are marked @NotNull, while connectionOptions may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestBqCredentialsV2MutationResolver {

    TestBqCredentialsV2 testBqCredentialsV2(@NotNull BqConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;

}
