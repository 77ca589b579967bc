/*
 * Typed wrapper for the deleteUnifiedUserAssignment response, whose data is a map keyed by
 * operation name; the accessor reads this operation's entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteUnifiedUserAssignmentMutationResponse extends GraphQLResult<Map<String, DeleteUnifiedUserAssignment>> {

    private static final String OPERATION_NAME = "deleteUnifiedUserAssignment";

    /**
     * Null results when the response has no data or its map lacks the deleteUnifiedUserAssignment
     * key.
     */
    public DeleteUnifiedUserAssignment deleteUnifiedUserAssignment() { 
        Map<String, DeleteUnifiedUserAssignment> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
