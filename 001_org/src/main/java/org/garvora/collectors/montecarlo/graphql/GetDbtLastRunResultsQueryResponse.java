/*
 * Wraps a getDbtLastRunResults result and returns the DbtModelResultsConnection held under that
 * key in the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetDbtLastRunResultsQueryResponse extends GraphQLResult<Map<String, DbtModelResultsConnection>> {

    private static final String OPERATION_NAME = "getDbtLastRunResults";

    public DbtModelResultsConnection getDbtLastRunResults() {
        Map<String, DbtModelResultsConnection> data = getData();
        // Gives null when data or that key is missing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
