package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Declares the server-side contract for the deleteDataProduct mutation, which takes a required
 * string id.
 */
public interface DeleteDataProductMutationResolver {
	DeleteDataProduct deleteDataProduct(@NotNull String id) throws Exception;
}
