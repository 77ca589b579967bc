/*
 * Declares the handler for renaming a BI connection; the connection id and the new name are both
 * required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateBiConnectionNameMutationResolver {
    /**
     * Update a connection name
     */
    UpdateBiConnectionNameMutation updateBiConnectionName(@NotNull String biConnectionId, @NotNull String name) throws Exception;
}
