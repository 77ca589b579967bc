/*
 * Declares the handler for updateMonitorNotes; monitorType, monitorUuid and notes are all marked
 * NotNull for Bean Validation.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UpdateMonitorNotesMutationResolver {

    /**
     * Add notes to a monitor
     */
    UpdateMonitorNotes updateMonitorNotes(@javax.validation.constraints.NotNull String monitorType, @javax.validation.constraints.NotNull String monitorUuid, @javax.validation.constraints.NotNull String notes) throws Exception;
}
