/*
 * Pulls the getQueryList entry from a GraphQL result's data map and returns it as a list of query
 * list responses.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryListQueryResponse extends GraphQLResult<Map<String, List<QueryListResponse>>> {

    private static final String OPERATION_NAME = "getQueryList";

    public List<QueryListResponse> getQueryList() {
        Map<String, List<QueryListResponse>> data = getData();
        // Null when there is no data map or the key is not present.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
