/*
 * Handler contract for setEtlJobGeneratesIncidents, taking a primitive flag and a non-null job id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetEtlJobGeneratesIncidentsMutationResolver {
    SetEtlJobGeneratesIncidents setEtlJobGeneratesIncidents(boolean generatesIncidents, @NotNull String id) throws Exception;
}
