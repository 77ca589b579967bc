/*
 * Declares the server-side contract for the deleteCatalogObjectMetadata mutation, which takes a
 * required string id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteCatalogObjectMetadataMutationResolver {
	DeleteCatalogObjectMetadata deleteCatalogObjectMetadata(@NotNull String id) throws Exception;
}
