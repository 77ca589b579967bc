/*
 * Gives typed access to a getDataProductsV2 result: the list stored under that name in the data
 * map, or null when the data or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetDataProductsV2QueryResponse extends GraphQLResult<Map<String, List<DataProduct>>> {
    private static final String OPERATION_NAME = "getDataProductsV2";

    public List<DataProduct> getDataProductsV2() {
        var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
