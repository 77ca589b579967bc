/*
 * Contract for code that handles createOrUpdateCatalogObjectMetadata; both the table id and the
 * metadata string are required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateCatalogObjectMetadataMutationResolver {

    CreateOrUpdateCatalogObjectMetadata createOrUpdateCatalogObjectMetadata(@NotNull String fullTableId, @NotNull String metadata) throws Exception;
}
