/*
 * Declares one argument-free query returning a UserAuthorizationOutput, allowed to throw any
 * Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetUserAuthorizationQueryResolver {

    UserAuthorizationOutput getUserAuthorization() throws Exception;

}
