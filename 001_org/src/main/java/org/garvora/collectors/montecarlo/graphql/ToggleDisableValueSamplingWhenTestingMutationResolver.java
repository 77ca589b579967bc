/*
 * Declares the contract that resolves toggleDisableValueSamplingWhenTesting from a disabled flag
 * and a dwId marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleDisableValueSamplingWhenTestingMutationResolver {
    ToggleDisableValueSamplingWhenTesting toggleDisableValueSamplingWhenTesting(boolean disabled, @NotNull String dwId) throws Exception;
}
