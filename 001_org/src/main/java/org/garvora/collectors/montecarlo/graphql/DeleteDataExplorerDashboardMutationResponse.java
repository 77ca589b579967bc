/*
 * Wraps the GraphQL result of the deleteDataExplorerDashboard mutation and extracts its payload
 * from the data map under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteDataExplorerDashboardMutationResponse
        extends GraphQLResult<Map<String, DeleteDataExplorerDashboardMutation>> {

    private static final String OPERATION_NAME = "deleteDataExplorerDashboard";

    /**
     * Gives null if the response held no data or no entry for this operation.
     */
    public DeleteDataExplorerDashboardMutation deleteDataExplorerDashboard() {
        Map<String, DeleteDataExplorerDashboardMutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
