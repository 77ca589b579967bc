/*
 * Gives typed access to a getDatasetsByUuid result: the dataset list under that name in the data
 * map, or null when the data or that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetDatasetsByUuidQueryResponse extends GraphQLResult<Map<String, List<Dataset>>> {
    private static final String OPERATION_NAME = "getDatasetsByUuid";

    public List<Dataset> getDatasetsByUuid() {
        var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
