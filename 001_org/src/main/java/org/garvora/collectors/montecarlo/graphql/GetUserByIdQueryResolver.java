/*
 * Declares one argument-free query that returns a User and may throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetUserByIdQueryResolver {

    User getUserById() throws Exception;

}
