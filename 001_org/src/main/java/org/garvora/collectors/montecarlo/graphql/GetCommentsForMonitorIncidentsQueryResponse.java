/*
 * Extracts the EventConnection of monitor incident comments from the response data map under the
 * operation name, yielding null when the response has no data or lacks the entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCommentsForMonitorIncidentsQueryResponse extends GraphQLResult<Map<String, EventConnection>> {

    private static final String OPERATION_NAME = "getCommentsForMonitorIncidents";

    /**
     * Gets comments associated with monitor incidents (monitorIncidentIds)
     */
    public EventConnection getCommentsForMonitorIncidents() {
        Map<String, EventConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
