/*
 * Contract for code that serves the maintenance entry mutation, receiving each argument separately
 * and returning the entry wrapper.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateDataMaintenanceEntryMutationResolver {

    CreateOrUpdateDataMaintenanceEntry createOrUpdateDataMaintenanceEntry(java.lang.String dataset, @NotNull java.lang.String dwId, java.lang.String endTime, java.lang.Integer id, DataMaintenanceMetric maintenanceType, java.lang.String mcon, java.lang.String project, java.lang.String reason, java.lang.String startTime) throws Exception;

}
