package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Mutation.setJobGeneratesIncidents response
 */
public class SetJobGeneratesIncidentsMutationResponse extends GraphQLResult<Map<String, SetJobGeneratesIncidents>> {

    /**
     * Key of this mutation's result in the response data map; it must match the operation's field
     * name.
     */
    private static final String OPERATION_NAME = "setJobGeneratesIncidents";

    /**
     * Null when the response has no data or no setJobGeneratesIncidents entry.
     */
    public SetJobGeneratesIncidents setJobGeneratesIncidents() {
        Map<String, SetJobGeneratesIncidents> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
