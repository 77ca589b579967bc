/*
 * Typed result of getQueryById; the accessor returns the list stored under the operation name, or
 * null when data is missing or has no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetQueryByIdQueryResponse extends GraphQLResult<Map<String, List<QueryDataObject>>> {

    private final static String OPERATION_NAME = "getQueryById";

    public List<QueryDataObject> getQueryById() {
        Map<String, List<QueryDataObject>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
