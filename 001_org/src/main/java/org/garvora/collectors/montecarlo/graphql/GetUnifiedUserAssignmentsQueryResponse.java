/*
 * Wraps a GraphQL result whose data maps response keys to UnifiedUserAssignmentConnection values;
 * the getter returns the entry keyed getUnifiedUserAssignments, or null if data is missing or has
 * no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetUnifiedUserAssignmentsQueryResponse extends GraphQLResult<Map<String, UnifiedUserAssignmentConnection>> {

    private static final String OPERATION_NAME = "getUnifiedUserAssignments";

    public GetUnifiedUserAssignmentsQueryResponse() {
    }

    public UnifiedUserAssignmentConnection getUnifiedUserAssignments() {
        Map<String, UnifiedUserAssignmentConnection> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
