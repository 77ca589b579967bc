/*
 * Gives typed access to the warehouse info result: the single object in the data map under the
 * operation name, or null when the data or that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDatabricksWarehouseInfoQueryResponse extends GraphQLResult<Map<String, DatabricksWarehouseResponse>> {
    private static final String OPERATION_NAME = "getDatabricksWarehouseInfo";

    public DatabricksWarehouseResponse getDatabricksWarehouseInfo() {
        var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
