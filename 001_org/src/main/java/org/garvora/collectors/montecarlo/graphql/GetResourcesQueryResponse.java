/*
 * Pulls the Resource list stored under the getResources key out of a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetResourcesQueryResponse extends GraphQLResult<Map<String, List<Resource>>> {

    private static final String OPERATION_NAME = "getResources";

    public List<Resource> getResources() {
        Map<String, List<Resource>> data = getData();
        // Null data or a missing key yields null, not an empty list.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
