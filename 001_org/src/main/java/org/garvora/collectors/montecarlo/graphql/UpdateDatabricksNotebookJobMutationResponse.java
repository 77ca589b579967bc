/*
 * Typed wrapper over the updateDatabricksNotebookJob mutation result, whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateDatabricksNotebookJobMutationResponse extends GraphQLResult<Map<String, UpdateDatabricksNotebookJob>> {


    private static final String OPERATION_NAME = "updateDatabricksNotebookJob";

    public UpdateDatabricksNotebookJob updateDatabricksNotebookJob() {
        Map<String, UpdateDatabricksNotebookJob> data = getData();
        // Returns null when data is absent or holds no entry under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
