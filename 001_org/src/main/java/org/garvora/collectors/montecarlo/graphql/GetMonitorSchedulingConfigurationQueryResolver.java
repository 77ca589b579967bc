/*
 * Declares getMonitorSchedulingConfiguration, which returns the MonitorSchedulingConfiguration for
 * a required monitorUuid.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public interface GetMonitorSchedulingConfigurationQueryResolver {
        MonitorSchedulingConfiguration getMonitorSchedulingConfiguration(@NotNull String monitorUuid) throws Exception;
    }
