/*
 * Fetches the updateEventComment payload from a GraphQL result by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateEventCommentMutationResponse extends GraphQLResult<Map<String, UpdateEventComment>> {

    private static final String OPERATION_NAME = "updateEventComment";

    public UpdateEventComment updateEventComment() {
        Map<String, UpdateEventComment> mapOfResult = getData();
        // Returns null for a missing data map or a missing key.
        return mapOfResult != null ? mapOfResult.get(OPERATION_NAME) : null;
    }
}
