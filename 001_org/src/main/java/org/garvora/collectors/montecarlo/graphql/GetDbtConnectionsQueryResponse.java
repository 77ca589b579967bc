/*
 * Wraps a getDbtConnections result whose data maps the operation name to a list of Connection
 * objects.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GetDbtConnectionsQueryResponse extends GraphQLResult<Map<String, List<Connection>>> {

    private static final String OPERATION_NAME = "getDbtConnections";

    public List<Connection> getDbtConnections() {
        Map<String, List<Connection>> data = getData();
        // Null, not an empty list, when data or the key is missing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
