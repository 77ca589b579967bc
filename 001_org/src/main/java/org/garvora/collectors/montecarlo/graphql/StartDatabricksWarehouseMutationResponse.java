/*
 * Typed result for the startDatabricksWarehouse mutation: the accessor reads the data map under
 * that operation name and returns null if data is missing or lacks the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class StartDatabricksWarehouseMutationResponse extends GraphQLResult<Map<String, StartDatabricksWarehouse>> {

    private static final String OPERATION_NAME = "startDatabricksWarehouse";

    public StartDatabricksWarehouse startDatabricksWarehouse() {
        Map<String, StartDatabricksWarehouse> data = (Map) getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
