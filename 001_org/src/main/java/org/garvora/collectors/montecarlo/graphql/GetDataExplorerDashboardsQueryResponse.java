/*
 * Unwraps the getDataExplorerDashboards connection from the data map by its fixed operation name.
 * The result is null if no data map is present or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDataExplorerDashboardsQueryResponse extends GraphQLResult<Map<String, DataExplorerDashboardTypeConnection>> {

    private static final String OPERATION_NAME = "getDataExplorerDashboards";

    public DataExplorerDashboardTypeConnection getDataExplorerDashboards() {
        Map<String, DataExplorerDashboardTypeConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
