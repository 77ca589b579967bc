/*
 * Returns the DirectedGraph found under "getDigraph" in the response data, or null when the data
 * map is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDigraphQueryResponse extends GraphQLResult<Map<String, DirectedGraph>> {

    private static final String OPERATION_NAME = "getDigraph";

    public GetDigraphQueryResponse() {
    }

    public DirectedGraph getDigraph() {
        Map<String, DirectedGraph> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
