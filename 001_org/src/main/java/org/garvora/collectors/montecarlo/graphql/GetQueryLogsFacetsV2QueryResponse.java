/*
 * Reads the getQueryLogsFacetsV2 entry from a GraphQL result's data map and returns it as a list
 * of facet responses.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryLogsFacetsV2QueryResponse extends GraphQLResult<Map<String, List<QueryLogsFacetResponseType>>> {

    private static final String OPERATION_NAME = "getQueryLogsFacetsV2";

    public List<QueryLogsFacetResponseType> getQueryLogsFacetsV2() {
        Map<String, List<QueryLogsFacetResponseType>> data = getData();
        // Null when the response carried no data map or omitted that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
