/*
 * Resolver contract that creates an access token from a comment and an expiry time, and may throw
 * any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface CreateAccessTokenMutationResolver {
    CreateAccessToken createAccessToken(String comment, int expireTime) throws Exception;
}
