/*
 * Reads the getCurrentDatabricksNotebookVersion result as a plain string from the response data
 * map, returning null when the response has no data or no entry under that operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCurrentDatabricksNotebookVersionQueryResponse extends GraphQLResult<Map<String, String>> {

    private static final String OPERATION_NAME = "getCurrentDatabricksNotebookVersion";

    public String getCurrentDatabricksNotebookVersion() {
        Map<String, String> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
