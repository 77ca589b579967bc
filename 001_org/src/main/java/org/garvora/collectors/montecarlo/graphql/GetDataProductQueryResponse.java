/*
 * Reads a getDataProduct result from the data map under that name, returning null when the data or
 * that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDataProductQueryResponse extends GraphQLResult<Map<String, DataProduct>> {
    private static final String OPERATION_NAME = "getDataProduct";

    public DataProduct getDataProduct() {
        var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
