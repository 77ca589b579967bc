/*
 * Unwraps a getTable GraphQL result, returning the WarehouseTable stored under that name, or null
 * when data or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableQueryResponse extends GraphQLResult<Map<String, WarehouseTable>> {

    private static final String OPERATION_NAME = "getTable";

    public WarehouseTable getTable() {
        Map<String, WarehouseTable> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
