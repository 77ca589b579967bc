package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Declares the server-side contract for the deleteDataExplorerDashboard mutation, which takes a
 * required string id.
 */
public interface DeleteDataExplorerDashboardMutationResolver {
    DeleteDataExplorerDashboardMutation deleteDataExplorerDashboard(@NotNull String id) throws Exception;
}
