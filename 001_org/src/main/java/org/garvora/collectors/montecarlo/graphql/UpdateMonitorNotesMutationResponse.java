/*
 * Returns the UpdateMonitorNotes entry keyed by the operation name in the GraphQLResult data map.
 * It returns null when data is null or has no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateMonitorNotesMutationResponse extends GraphQLResult<Map<String, UpdateMonitorNotes>> {

    private static final String OPERATION_NAME = "updateMonitorNotes";

    public UpdateMonitorNotes updateMonitorNotes() {
        Map<String, UpdateMonitorNotes> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
