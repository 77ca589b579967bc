/*
 * Declares the contract that resolves toggleDisableSampling from a disabled flag and a dwId marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleDisableSamplingMutationResolver {
    ToggleDisableSampling toggleDisableSampling(boolean disabled, @NotNull String dwId) throws Exception;
}
