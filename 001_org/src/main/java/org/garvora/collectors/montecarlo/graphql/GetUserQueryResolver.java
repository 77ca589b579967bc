/*
 * Declares one argument-free query named getUser that returns a User and may throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetUserQueryResolver {

    User getUser() throws Exception;

}
