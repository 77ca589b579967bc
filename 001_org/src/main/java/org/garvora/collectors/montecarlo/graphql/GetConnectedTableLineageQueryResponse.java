/*
 * Extracts the list of connected lineage graph nodes from the response data map by operation name,
 * giving null if there is no data or no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetConnectedTableLineageQueryResponse extends GraphQLResult<Map<String, List<ConnectedLineageGraphNode>>> {

    private static final String OPERATION_NAME = "getConnectedTableLineage";

    public List<ConnectedLineageGraphNode> getConnectedTableLineage() {
        Map<String, List<ConnectedLineageGraphNode>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
