/*
 * Exposes the getTables result by reading the entry stored under the operation name in the
 * response data. It returns null both when data is absent and when that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTablesQueryResponse extends GraphQLResult<Map<String, WarehouseTableConnection>> {

    private static final String OPERATION_NAME = "getTables";

    public WarehouseTableConnection getTables() {
        Map<String, WarehouseTableConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
