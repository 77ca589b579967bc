/*
 * Declares one lookup taking two @NotNull ids and returning a GetTableauAssetWarningByIdResponse.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetTableauAssetWarningByIdQueryResolver {

    GetTableauAssetWarningByIdResponse getTableauAssetWarningById(@NotNull String assetId, @NotNull String warningId) throws Exception;

}
