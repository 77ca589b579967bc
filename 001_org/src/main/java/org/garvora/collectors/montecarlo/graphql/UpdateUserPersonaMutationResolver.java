/*
 * Declares the handler that applies a UserPersona input and returns the update result.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UpdateUserPersonaMutationResolver {

    UpdateUserPersona updateUserPersona(UserPersona userPersonaInput) throws Exception;

}
