/*
 * Declares the handler for updating credentials; changes and connectionId are required, and the
 * two flags are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateCredentialsMutationResolver {
    /**
     * Update credentials
     */
    UpdateCredentials updateCredentials(@NotNull String changes, @NotNull String connectionId, Boolean shouldReplace, Boolean shouldValidate) throws Exception;
}
