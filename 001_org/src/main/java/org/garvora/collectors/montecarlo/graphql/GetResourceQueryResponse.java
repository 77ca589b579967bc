/*
 * Reads the Resource stored under the getResource key of a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetResourceQueryResponse extends GraphQLResult<Map<String, Resource>> {

    private static final String OPERATION_NAME = "getResource";

    public Resource getResource() {
        Map<String, Resource> data = getData();
        // Returns null when there is no data or no entry for the key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
