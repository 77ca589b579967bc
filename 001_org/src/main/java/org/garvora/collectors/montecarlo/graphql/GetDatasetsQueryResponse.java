/*
 * Wraps the result of a getDatasets query and pulls its DatasetConnection out of the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetDatasetsQueryResponse extends GraphQLResult<Map<String, DatasetConnection>> {

    private static final String OPERATION_NAME = "getDatasets";

    public DatasetConnection getDatasets() {
        Map<String, DatasetConnection> data = getData();
        // Null when the response carries no data or when no entry sits under the key getDatasets.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
