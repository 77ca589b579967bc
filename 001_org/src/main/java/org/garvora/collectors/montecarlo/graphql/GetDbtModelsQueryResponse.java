/*
 * Wraps a getDbtModels result and reads the DbtModelsConnection stored under the key getDbtModels.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetDbtModelsQueryResponse extends GraphQLResult<Map<String, DbtModelsConnection>> {

    private static final String OPERATION_NAME = "getDbtModels";

    public DbtModelsConnection getDbtModels() {
        Map<String, DbtModelsConnection> data = getData();
        // Returns null when data is missing or lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
