/*
 * Types the getEventsForIncidents result as a map from response field name to EventConnection and
 * offers one accessor for that entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * A class representing the response of the GraphQL operation "getEventsForIncidents"
 */
@SuppressWarnings("unused")
public class GetEventsForIncidentsQueryResponse extends GraphQLResult<Map<String, EventConnection>> {

    private static final String OPERATION_NAME = "getEventsForIncidents";

    public EventConnection getEventsForIncidents() {
        Map<String, EventConnection> data = getData();
        // Null when no data arrived, or when the data has no entry under the fixed operation name,
        // which this lookup uses whatever alias was requested.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
