/*
 * Declares getMonitorSummary, which returns a MonitorSummary from monitorUuid and fullTableId.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("all")
public interface GetMonitorSummaryQueryResolver {
        MonitorSummary getMonitorSummary(String monitorUuid, String fullTableId) throws Exception;
    }
