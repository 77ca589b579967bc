/*
 * Declares the handler for the updateMonitorName mutation; monitorType, monitorUuid and the new
 * name are all marked NotNull for Bean Validation.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UpdateMonitorNameMutationResolver {

    /**
     * Update the name of a monitor
     */
    UpdateMonitorName updateMonitorName(@javax.validation.constraints.NotNull String monitorType, @javax.validation.constraints.NotNull String monitorUuid, @javax.validation.constraints.NotNull String name) throws Exception;
}
