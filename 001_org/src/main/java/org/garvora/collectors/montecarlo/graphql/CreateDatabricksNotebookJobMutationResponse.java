/*
 * Pulls the createDatabricksNotebookJob entry out of a GraphQL result keyed by operation name. It
 * returns null when the data map is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateDatabricksNotebookJobMutationResponse extends GraphQLResult<Map<String, CreateDatabricksNotebookJob>> {

    private static final String OPERATION_NAME = "createDatabricksNotebookJob";

    
    public CreateDatabricksNotebookJob createDatabricksNotebookJob() {
        Map<String, CreateDatabricksNotebookJob> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
