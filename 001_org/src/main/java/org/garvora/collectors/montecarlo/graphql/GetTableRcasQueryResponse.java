/*
 * Unwraps a getTableRcas GraphQL result, returning the ExtendedRca list stored under that key, or
 * null if data or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetTableRcasQueryResponse extends GraphQLResult<Map<String, List<ExtendedRca>>> {

    private static final String OPERATION_NAME = "getTableRcas";

    public List<ExtendedRca> getTableRcas() {
        Map<String, List<ExtendedRca>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
