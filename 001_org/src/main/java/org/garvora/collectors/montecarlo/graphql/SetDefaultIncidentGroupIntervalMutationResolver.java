/*
 * Handler contract for setDefaultIncidentGroupInterval. It takes a non-null warehouse UUID and a
 * primitive int interval, so the interval can never be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetDefaultIncidentGroupIntervalMutationResolver {
    SetDefaultIncidentGroupInterval setDefaultIncidentGroupInterval(@NotNull String warehouseUuid, int incidentGroupInterval) throws Exception;
}
