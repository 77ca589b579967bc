/*
 * Resolver contract for the deprecated stopMonitor mutation, keyed by monitor id.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface StopMonitorMutationResolver {

    @Deprecated
    StopMonitor stopMonitor(String monitorId) throws Exception;

}
