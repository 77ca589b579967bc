/*
 * Wraps a GraphQL result whose data maps response keys to lists of Connection, returning the list
 * stored under getWarehouseConnections, or null when data is absent or that key has no entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetWarehouseConnectionsQueryResponse extends GraphQLResult<Map<String, List<Connection>>> {

    private static final String OPERATION_NAME = "getWarehouseConnections";

    public GetWarehouseConnectionsQueryResponse() {
    }

    public List<Connection> getWarehouseConnections() {
        Map<String, List<Connection>> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
