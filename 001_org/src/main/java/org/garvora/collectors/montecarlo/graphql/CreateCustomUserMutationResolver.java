/*
 * Contract for resolving the createCustomUser mutation; only auth0Id carries a NotNull constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface CreateCustomUserMutationResolver {

    
    CreateCustomUser createCustomUser(@javax.validation.constraints.NotNull String auth0Id, String comment, String email) throws Exception;

}
