/*
 * Returns the DataAssetDashboard found under the getDataAssetsDashboard key of the result's data,
 * or null when there is no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDataAssetsDashboardQueryResponse extends GraphQLResult<Map<String, DataAssetDashboard>> {

    private static final String OPERATION_NAME = "getDataAssetsDashboard";

    public DataAssetDashboard getDataAssetsDashboard() {
        Map<String, DataAssetDashboard> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
