/*
 * Declares the handler for updateTableauAssetWarning, which takes three required strings and
 * returns the warning result.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateTableauAssetWarningMutationResolver {

    UpdateTableauAssetWarning updateTableauAssetWarning(@NotNull String biContainerId, @NotNull String message, @NotNull String tableauWarningId) throws Exception;

}
