/*
 * Fetches the getDataExplorerDashboardForTable entry from the result's data map, falling back to
 * null when the data or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDataExplorerDashboardForTableQueryResponse extends GraphQLResult<Map<String, DataExplorerDashboardType>> {

    private static final String OPERATION_NAME = "getDataExplorerDashboardForTable";

    public DataExplorerDashboardType getDataExplorerDashboardForTable() {
        Map<String, DataExplorerDashboardType> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
