/*
 * Unwraps the setGeneratesIncidents entry from the result's data map, keyed by the operation name.
 * It gives null when data is missing or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetGeneratesIncidentsMutationResponse extends GraphQLResult<Map<String, SetGeneratesIncidents>> {
    private static final String OPERATION_NAME = "setGeneratesIncidents";

    public SetGeneratesIncidents setGeneratesIncidents() {
        Map<String, SetGeneratesIncidents> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
