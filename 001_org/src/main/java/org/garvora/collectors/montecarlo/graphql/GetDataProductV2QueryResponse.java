/*
 * Reads a getDataProductV2 result from the data map under that name, or returns null when the data
 * or that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDataProductV2QueryResponse extends GraphQLResult<Map<String, DataProduct>> {
    private static final String OPERATION_NAME = "getDataProductV2";

    public DataProduct getDataProductV2() {
        var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
