/*
 * Declares the server-side contract for createOrUpdateDataExplorerComparisonDashboard, taking one
 * required input object and returning the mutation payload holder.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface CreateOrUpdateDataExplorerComparisonDashboardMutationResolver {

    CreateOrUpdateDataExplorerComparisonDashboardMutation createOrUpdateDataExplorerComparisonDashboard(@NotNull DataExplorerComparisonDashboardInputType input) throws Exception;

}
