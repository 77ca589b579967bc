/*
 * Declares the contract for resolving the setIncidentSeverity mutation; mcon and severity are both
 * required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Mutation.setIncidentSeverity resolver
 */
public interface SetIncidentSeverityMutationResolver {

    SetIncidentSeverity setIncidentSeverity(@NotNull String mcon, @NotNull String severity) throws Exception;

}
