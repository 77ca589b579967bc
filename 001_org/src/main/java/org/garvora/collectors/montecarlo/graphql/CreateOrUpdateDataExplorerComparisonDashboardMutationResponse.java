/*
 * Holds the parsed reply to createOrUpdateDataExplorerComparisonDashboard; its accessor returns
 * the payload stored under the operation name in the data map. It returns null when data is absent
 * or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateDataExplorerComparisonDashboardMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateDataExplorerComparisonDashboardMutation>> {

    private static final String OPERATION_NAME = "createOrUpdateDataExplorerComparisonDashboard";

    public CreateOrUpdateDataExplorerComparisonDashboardMutationResponse() {
    }

    public CreateOrUpdateDataExplorerComparisonDashboardMutation createOrUpdateDataExplorerComparisonDashboard() {
        Map<String, CreateOrUpdateDataExplorerComparisonDashboardMutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
