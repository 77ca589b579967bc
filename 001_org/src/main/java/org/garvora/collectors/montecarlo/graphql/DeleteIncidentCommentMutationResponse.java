/*
 * Typed GraphQL result whose data map is keyed by operation name; the accessor reads the
 * "deleteIncidentComment" entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteIncidentCommentMutationResponse extends GraphQLResult<Map<String, DeleteIncidentComment>> {

    private static final String OPERATION_NAME = "deleteIncidentComment";

    public DeleteIncidentComment deleteIncidentComment() {
        Map<String, DeleteIncidentComment> data = getData();
        // Gives null when there is no data map or when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
