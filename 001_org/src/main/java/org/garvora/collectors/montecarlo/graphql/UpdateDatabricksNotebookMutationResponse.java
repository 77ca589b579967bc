/*
 * Wraps the GraphQL result of the updateDatabricksNotebook mutation and pulls its payload out of
 * the response data map by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateDatabricksNotebookMutationResponse extends GraphQLResult<Map<String, UpdateDatabricksNotebook>> {

    private static final String OPERATION_NAME = "updateDatabricksNotebook";

    public UpdateDatabricksNotebook updateDatabricksNotebook() {
        Map<String, UpdateDatabricksNotebook> mapOfResult = getData();
        // Yields null when the response carried no data map, or when the map has no entry under
        // the operation name.
        return mapOfResult != null ? mapOfResult.get(OPERATION_NAME) : null;
    }
}
