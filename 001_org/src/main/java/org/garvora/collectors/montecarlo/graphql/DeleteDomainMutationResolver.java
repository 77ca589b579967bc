package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Declares the server-side contract for the deleteDomain mutation, which takes a required string
 * id.
 */
public interface DeleteDomainMutationResolver {
	DeleteDomain deleteDomain(@NotNull String id) throws Exception;
}
