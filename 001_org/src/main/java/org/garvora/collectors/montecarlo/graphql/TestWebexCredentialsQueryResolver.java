package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver for the testWebexCredentials query, which retrieves the field
 */
public interface TestWebexCredentialsQueryResolver {
    /**
     * The access token is required; the returned output holds the credential test result.
     */
    WebexTestCredentialsOutput testWebexCredentials(@NotNull String webexAccessToken) throws Exception;
}
