/*
 * Declares the handler for the second credentials-update mutation; it requires a connection id and
 * the changes.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateCredentialsV2MutationResolver {
    /**
     * Update credentials
     */
    UpdateCredentialsV2Mutation updateCredentialsV2(@NotNull String connectionId, @NotNull String changes) throws Exception;
}
