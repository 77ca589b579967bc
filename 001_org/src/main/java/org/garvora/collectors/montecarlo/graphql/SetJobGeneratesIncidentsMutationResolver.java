/*
 * Declares the contract for resolving setJobGeneratesIncidents: a primitive flag plus a required
 * job id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Mutation.setJobGeneratesIncidents resolver
 */
public interface SetJobGeneratesIncidentsMutationResolver {

    SetJobGeneratesIncidents setJobGeneratesIncidents(boolean generatesIncidents, @NotNull String jobId) throws Exception;

}
