/*
 * Typed view of a dashboard mutation response whose data maps operation names to result holders.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateDataExplorerDashboardMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateDataExplorerDashboardMutation>> {
    private static final String OPERATION_NAME = "createOrUpdateDataExplorerDashboard";

    public CreateOrUpdateDataExplorerDashboardMutation createOrUpdateDataExplorerDashboard() {
        Map<String, CreateOrUpdateDataExplorerDashboardMutation> data = getData();
        // Looks up the entry under the operation name. A response with no data yields null instead
        // of failing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
