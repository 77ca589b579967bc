/*
 * Contract for handling the dashboard mutation: it takes a required input object, returns the
 * result holder and may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateDataExplorerDashboardMutationResolver {

    CreateOrUpdateDataExplorerDashboardMutation createOrUpdateDataExplorerDashboard(@NotNull DataExplorerDashboardInputType props) throws Exception;

}
