/*
 * Wraps a getEvent result and reads its Event from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetEventQueryResponse extends GraphQLResult<Map<String, Event>> {

    private static final String OPERATION_NAME = "getEvent";

    
    /**
     * Returns null when the data is missing or holds no getEvent entry.
     */
    public Event getEvent() {
        Map<String, Event> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
