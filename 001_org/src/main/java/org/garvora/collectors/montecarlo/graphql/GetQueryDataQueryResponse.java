/*
 * Reads the getQueryData entry out of a GraphQL result's data map, which gives the list of query
 * log entries.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryDataQueryResponse extends GraphQLResult<Map<String, List<QueryLogResponse>>> {

    private static final String OPERATION_NAME = "getQueryData";

    public List<QueryLogResponse> getQueryData() {
        Map<String, List<QueryLogResponse>> data = getData();
        // Null when the result has no data map or the map lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
