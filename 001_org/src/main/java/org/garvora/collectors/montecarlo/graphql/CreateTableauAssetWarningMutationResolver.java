/*
 * Handler contract for the asset-warning mutation, in which only incidentId lacks a @NotNull
 * constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateTableauAssetWarningMutationResolver {
    public CreateTableauAssetWarning createTableauAssetWarning(@NotNull String biContainerId, String incidentId, @NotNull String message, @NotNull String tableauAssetType, @NotNull String tableauLuid) throws Exception;
}
