/*
 * Declares the server-side handler for the testServicenowCredentials query.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver to testServicenowCredentials.
 */
public interface TestServicenowCredentialsQueryResolver {

    ServiceNowTestCredentialsOutput testServicenowCredentials(@NotNull String instance, @NotNull String username, @NotNull String password) throws Exception;
}
