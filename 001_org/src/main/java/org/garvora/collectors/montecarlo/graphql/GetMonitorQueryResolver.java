/*
 * Declares getMonitor, which takes five string arguments, none marked @NotNull, and returns a
 * MetricMonitoring.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("all")
public interface GetMonitorQueryResolver {
        MetricMonitoring getMonitor(String uuid, String resourceId, String fullTableId, String mcon, String monitorType) throws Exception;
    }
