/*
 * Reads the string stored under the getQueryText key in a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetQueryTextQueryResponse extends GraphQLResult<Map<String, String>> {

    private static final String OPERATION_NAME = "getQueryText";

    public String getQueryText() {
        Map<String, String> data = getData();
        // Null data or a missing key both produce null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
