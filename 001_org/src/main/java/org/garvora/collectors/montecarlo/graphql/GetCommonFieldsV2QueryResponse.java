/*
 * Extracts the TableFields result of the V2 common fields query from the response data map by
 * operation name, returning null when there is no data or no entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCommonFieldsV2QueryResponse extends GraphQLResult<Map<String, TableFields>> {

    private static final String OPERATION_NAME = "getCommonFieldsV2";

    /**
     * Gets common fields for the given table nodes.
     */
    public TableFields getCommonFieldsV2() {
        Map<String, TableFields> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
