/*
 * Declares the server-side contract for the deleteDataExplorerComparisonDashboard mutation, which
 * takes a required string id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteDataExplorerComparisonDashboardMutationResolver {
    DeleteDataExplorerComparisonDashboardMutation deleteDataExplorerComparisonDashboard(@NotNull String id) throws Exception;
}
