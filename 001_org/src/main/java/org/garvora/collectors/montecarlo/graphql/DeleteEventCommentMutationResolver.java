package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Declares the server-side contract for the deleteEventComment mutation, which takes a required
 * string id.
 */
public interface DeleteEventCommentMutationResolver {
	DeleteEventComment deleteEventComment(@NotNull String id) throws Exception;
}
