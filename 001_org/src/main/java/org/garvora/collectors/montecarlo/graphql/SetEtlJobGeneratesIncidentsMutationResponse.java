/*
 * Reads the setEtlJobGeneratesIncidents result stored under the operation name in the response
 * data map. It returns null when there is no data or no matching entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetEtlJobGeneratesIncidentsMutationResponse extends GraphQLResult<Map<String, SetEtlJobGeneratesIncidents>> {
    private static final String OPERATION_NAME = "setEtlJobGeneratesIncidents";

    public SetEtlJobGeneratesIncidents setEtlJobGeneratesIncidents() {
        Map<String, SetEtlJobGeneratesIncidents> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
