/*
 * Declares the contract for resolving the setIncidentOwner mutation, taking a required mcon and an
 * unconstrained ownerId.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Mutation.setIncidentOwner resolver
 */
public interface SetIncidentOwnerMutationResolver {

    SetIncidentOwner setIncidentOwner(@NotNull String mcon, String ownerId) throws Exception;

}
