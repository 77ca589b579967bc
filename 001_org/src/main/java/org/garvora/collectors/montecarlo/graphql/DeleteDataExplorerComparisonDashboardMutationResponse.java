/*
 * Wraps the GraphQL result of the deleteDataExplorerComparisonDashboard mutation and extracts its
 * payload from the data map, keyed by the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteDataExplorerComparisonDashboardMutationResponse
        extends GraphQLResult<Map<String, DeleteDataExplorerComparisonDashboardMutation>> {

    private static final String OPERATION_NAME = "deleteDataExplorerComparisonDashboard";

    /**
     * Produces null when the data map is missing or holds no entry for this operation.
     */
    public DeleteDataExplorerComparisonDashboardMutation deleteDataExplorerComparisonDashboard() {
        Map<String, DeleteDataExplorerComparisonDashboardMutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
