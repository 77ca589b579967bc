/*
 * Typed result of the assignment mutation. The accessor looks up the payload under its field key
 * in the data map and returns null when the response carried no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateUnifiedUserAssignmentMutationResponse extends GraphQLResult<Map<String, CreateUnifiedUserAssignment>> {

    private static final String OPERATION_NAME = "createUnifiedUserAssignment";

    public CreateUnifiedUserAssignment createUnifiedUserAssignment() {
        Map<String, CreateUnifiedUserAssignment> data = getData();
        return data != null ? data.get("createUnifiedUserAssignment") : null;
    }

}
