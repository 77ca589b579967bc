package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Declares the server-side contract for the deleteDataProductV2 mutation, which takes a required
 * string id.
 */
public interface DeleteDataProductV2MutationResolver {
	DeleteDataProductV2 deleteDataProductV2(@NotNull String id) throws Exception;
}
