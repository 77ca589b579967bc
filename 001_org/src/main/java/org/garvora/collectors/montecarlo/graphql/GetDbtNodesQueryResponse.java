/*
 * Unwraps a getDbtNodes result by returning the DbtNodeConnection under the key "getDbtNodes", or
 * null when the response has no data or no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

// @formatter:off
public class GetDbtNodesQueryResponse extends GraphQLResult<Map<String, DbtNodeConnection>> {

    private static final String OPERATION_NAME = "getDbtNodes";

    public DbtNodeConnection getDbtNodes() {
        Map<String, DbtNodeConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
