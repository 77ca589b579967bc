/*
 * Declares one mutation that takes an account id and environment and returns a SwitchUserAccount.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SwitchUserAccountMutationResolver {
    SwitchUserAccount switchUserAccount(@NotNull String accountId, @NotNull String environment) throws Exception;
}
