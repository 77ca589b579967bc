/*
 * Reads the getEvents field out of the decoded response data as an EventConnection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * A class representing the response of the GraphQL operation "getEvents"
 */
@SuppressWarnings("unused")
public class GetEventsQueryResponse extends GraphQLResult<Map<String, EventConnection>> {

    private static final String OPERATION_NAME = "getEvents";

    public EventConnection getEvents() {
        Map<String, EventConnection> data = getData();
        // Null both when data is absent and when no entry exists under "getEvents"; the key is the
        // operation name, not any request alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
