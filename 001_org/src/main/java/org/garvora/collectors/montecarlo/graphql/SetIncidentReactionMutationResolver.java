/*
 * Declares the contract for resolving the setIncidentReaction mutation; both the mcon and the
 * reaction input are required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Mutation.setIncidentReaction resolver
 */
public interface SetIncidentReactionMutationResolver {

    SetIncidentReaction setIncidentReaction(@NotNull String mcon, @NotNull IncidentReactionInput reactionInput) throws Exception;

}
