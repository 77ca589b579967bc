/*
 * Handler contract for setGeneratesIncidents, taking a primitive flag and a non-null id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetGeneratesIncidentsMutationResolver {
    SetGeneratesIncidents setGeneratesIncidents(boolean generatesIncidents, @NotNull String id) throws Exception;
}
