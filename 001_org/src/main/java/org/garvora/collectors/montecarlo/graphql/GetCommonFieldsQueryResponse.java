/*
 * Extracts the list of common field names from the response data map by operation name; a missing
 * map or key gives null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetCommonFieldsQueryResponse extends GraphQLResult<Map<String, List<String>>> {

    private static final String OPERATION_NAME = "getCommonFields";

    public List<String> getCommonFields() {
        Map<String, List<String>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
