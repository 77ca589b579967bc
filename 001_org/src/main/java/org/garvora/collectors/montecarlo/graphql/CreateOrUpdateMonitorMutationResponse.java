/*
 * Typed result of the createOrUpdateMonitor mutation, whose data map is keyed by the returned
 * field's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateMonitorMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateMonitor>> {

    private static final String OPERATION_NAME = "createOrUpdateMonitor";

    public CreateOrUpdateMonitor createOrUpdateMonitor() {
        Map<String, CreateOrUpdateMonitor> data = getData();
        // Yields null when there is no data or no entry under the operation name, as with an
        // aliased request.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
