/*
 * Looks up the getDataExplorerComparisonDashboards connection in the GraphQL data map by its
 * operation name, and yields null when the data map is absent or has no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDataExplorerComparisonDashboardsQueryResponse extends GraphQLResult<Map<String, DataExplorerComparisonDashboardTypeConnection>> {

    private static final String OPERATION_NAME = "getDataExplorerComparisonDashboards";

    public DataExplorerComparisonDashboardTypeConnection getDataExplorerComparisonDashboards() {
        Map<String, DataExplorerComparisonDashboardTypeConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
