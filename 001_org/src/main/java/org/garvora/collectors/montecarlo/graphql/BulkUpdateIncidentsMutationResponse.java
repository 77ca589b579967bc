/*
 * Reads a mutation response whose data maps operation names to BulkUpdateIncidents results.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class BulkUpdateIncidentsMutationResponse extends GraphQLResult<Map<String, BulkUpdateIncidents>> {

    private static final String OPERATION_NAME = "bulkUpdateIncidents";

    public BulkUpdateIncidents bulkUpdateIncidents() {
        Map<String, BulkUpdateIncidents> data = getData();
        // Returns null when the response has no data at all, or when data has no
        // bulkUpdateIncidents key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
