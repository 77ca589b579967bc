/*
 * Wraps a getDbtModelResults result and returns the DbtModelResultsConnection held under that key
 * in the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetDbtModelResultsQueryResponse extends GraphQLResult<Map<String, DbtModelResultsConnection>> {

    private static final String OPERATION_NAME = "getDbtModelResults";

    public DbtModelResultsConnection getDbtModelResults() {
        Map<String, DbtModelResultsConnection> data = getData();
        // Null if the response carries no data or no such entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
