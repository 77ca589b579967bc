/*
 * Declares the server-side contract for the toggleConnectionEnable mutation, given a connection id
 * marked @NotNull and an enable flag.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleConnectionEnableMutationResolver {
    ToggleConnectionEnable toggleConnectionEnable(@NotNull String connectionId, boolean enable) throws Exception;
}
