/*
 * Server-side contract for toggleRestrictSampling; mcon carries the Bean Validation @NotNull
 * constraint, and enable is a primitive flag.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleRestrictSamplingMutationResolver {

    public ToggleRestrictSampling toggleRestrictSampling(@NotNull String mcon, boolean enable) throws Exception;

}
