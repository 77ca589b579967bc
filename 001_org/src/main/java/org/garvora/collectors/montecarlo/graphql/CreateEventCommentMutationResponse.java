/*
 * Returns the createEventComment entry of a GraphQL result whose data is keyed by operation name.
 * It returns null when there is no data or no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateEventCommentMutationResponse extends GraphQLResult<Map<String, CreateEventComment>> {

    private static final String OPERATION_NAME = "createEventComment";

    
    public CreateEventComment createEventComment() {
        Map<String, CreateEventComment> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
