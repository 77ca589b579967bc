package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * This class is used if you want to get json response for deleteMonitor query.
 */
@SuppressWarnings("unchecked")
public class DeleteMonitorMutationResponse extends GraphQLResult<Map<String, DeleteMonitor>> {

    /**
     * Key under which the result sits in the response data map; a mismatch makes the getter return
     * null.
     */
    private static final String OPERATION_NAME = "deleteMonitor";

    /**
     * Returns the deleteMonitor entry of the response data, or null if there is no data.
     * The request should use {@link DeleteMonitorResponseProjection#toString()} as its projection.
     */
    public DeleteMonitor deleteMonitor() {
        // The unchecked cast relies on the generic type declared on the class.
        Map<String, DeleteMonitor> data = (Map<String, DeleteMonitor>) getData();
        // Null data yields null rather than an exception.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
