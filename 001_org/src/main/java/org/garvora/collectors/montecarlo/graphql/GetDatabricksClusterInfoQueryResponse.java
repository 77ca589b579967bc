/*
 * Gives typed access to the cluster info result: the single response object stored in the data map
 * under the operation name, or null when the data or that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDatabricksClusterInfoQueryResponse extends GraphQLResult<Map<String, DatabricksClusterResponse>> {
    private static final String OPERATION_NAME = "getDatabricksClusterInfo";

    public DatabricksClusterResponse getDatabricksClusterInfo() {
        var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
