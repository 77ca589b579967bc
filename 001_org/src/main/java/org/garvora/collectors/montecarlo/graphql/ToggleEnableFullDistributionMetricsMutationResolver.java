/*
 * Declares the contract for toggleEnableFullDistributionMetrics. It takes a dwId marked @NotNull
 * and an enabled flag, and its payload type is ToggleFullDistributionMetrics.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleEnableFullDistributionMetricsMutationResolver {
    ToggleFullDistributionMetrics toggleEnableFullDistributionMetrics(@NotNull String dwId, boolean enabled) throws Exception;
}
