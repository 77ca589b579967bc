/*
 * Wraps the splitIncident mutation result and reads its payload from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response object for mutation {@link SplitIncidentMutationRequest}
 */
@SuppressWarnings("unused")
public class SplitIncidentMutationResponse extends GraphQLResult<Map<String, SplitIncident>> {

    private static final String OPERATION_NAME = "splitIncident";

    public SplitIncident splitIncident() {
        Map<String, SplitIncident> data = getData();
        // Returns null rather than throwing when the response carries no data.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
