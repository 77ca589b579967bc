/*
 * Wraps a GraphQL result of Warehouse values keyed by response name and returns the getWarehouse
 * entry, or null when data or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetWarehouseQueryResponse extends GraphQLResult<Map<String, Warehouse>> {

    private static final String OPERATION_NAME = "getWarehouse";

    public GetWarehouseQueryResponse() {
    }

    public Warehouse getWarehouse() {
        Map<String, Warehouse> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
