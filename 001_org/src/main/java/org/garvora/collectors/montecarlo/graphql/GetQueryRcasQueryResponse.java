/*
 * Extracts the QueryRca list stored under the getQueryRcas key from a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetQueryRcasQueryResponse extends GraphQLResult<Map<String, List<QueryRca>>> {

    private static final String OPERATION_NAME = "getQueryRcas";

    public List<QueryRca> getQueryRcas() {
        Map<String, List<QueryRca>> data = getData();
        // Returns null if the result has no data or the map lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
