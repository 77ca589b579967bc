/*
 * Declares the contract that resolves toggleDisableValueIngestion from a disabled flag and a dwId
 * marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleDisableValueIngestionMutationResolver {
    ToggleDisableValueIngestion toggleDisableValueIngestion(boolean disabled, @NotNull String dwId) throws Exception;
}
