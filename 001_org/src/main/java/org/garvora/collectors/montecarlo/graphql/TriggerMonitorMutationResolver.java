package org.garvora.collectors.montecarlo.graphql;

/**
 * Mutation resolver for {@link TriggerMonitorMutationRequest}
 */
public interface TriggerMonitorMutationResolver {

    /**
     * @return {@link TriggerMonitor}
     */
    TriggerMonitor triggerMonitor(String fullTableId, String mcon, String monitorType, String resourceId, String uuid) throws Exception;


}
