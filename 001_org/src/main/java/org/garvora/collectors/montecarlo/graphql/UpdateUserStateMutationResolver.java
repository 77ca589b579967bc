/*
 * Declares the handler that applies a required UpdateUserStateInput and returns its payload.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateUserStateMutationResolver {

    UpdateUserStatePayload updateUserState(@NotNull UpdateUserStateInput updateUserStateInput) throws Exception;

}
