/*
 * Reads a getTablesHealth result out of a GraphQL response whose data maps operation names to a
 * WarehouseTableHealthConnection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Result from the query: getTablesHealth
 */
public class GetTablesHealthQueryResponse extends GraphQLResult<Map<String, WarehouseTableHealthConnection>> {

    private static final String OPERATION_NAME = "getTablesHealth";

    public WarehouseTableHealthConnection getTablesHealth() {
        Map<String, WarehouseTableHealthConnection> data = getData();
        // Returns null both when the response has no data and when no getTablesHealth key exists,
        // for example when the query ran under a different alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
