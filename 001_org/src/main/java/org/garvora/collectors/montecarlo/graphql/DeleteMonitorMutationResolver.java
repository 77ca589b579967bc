/*
 * Contract for resolving deleteMonitor; the monitor id carries no @NotNull constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface DeleteMonitorMutationResolver {

    DeleteMonitor deleteMonitor(String monitorId) throws Exception;

}
