/*
 * Declares getMonitorConfiguration, which maps one MonitorConfigurationInput to a
 * MonitorConfiguration.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("all")
public interface GetMonitorConfigurationQueryResolver {
        MonitorConfiguration getMonitorConfiguration(MonitorConfigurationInput input) throws Exception;
    }
