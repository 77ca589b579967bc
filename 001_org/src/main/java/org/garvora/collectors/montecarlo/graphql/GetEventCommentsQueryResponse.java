/*
 * Wraps a getEventComments result and reads its EventCommentConnection from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetEventCommentsQueryResponse extends GraphQLResult<Map<String, EventCommentConnection>> {

    private static final String OPERATION_NAME = "getEventComments";

    
    /**
     * Returns null when the response carries no data or nothing under the operation name.
     */
    public EventCommentConnection getEventComments() {
        Map<String, EventCommentConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
