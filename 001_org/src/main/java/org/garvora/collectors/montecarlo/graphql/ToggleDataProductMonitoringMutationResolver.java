/*
 * Declares the contract that resolves toggleDataProductMonitoring from an enabled flag and a dwId
 * marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleDataProductMonitoringMutationResolver {
    ToggleDataProductMonitoring toggleDataProductMonitoring(boolean enabled, @NotNull String dwId) throws Exception;
}
