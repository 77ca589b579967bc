/*
 * Declares getMonitorDashboardData, which returns MonitorDashboardData for a uuid not marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("all")
public interface GetMonitorDashboardDataQueryResolver {
        MonitorDashboardData getMonitorDashboardData(String uuid) throws Exception;
    }
