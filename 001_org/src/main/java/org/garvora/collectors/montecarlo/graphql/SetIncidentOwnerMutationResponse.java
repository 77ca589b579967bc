package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Mutation.setIncidentOwner response
 */
public class SetIncidentOwnerMutationResponse extends GraphQLResult<Map<String, SetIncidentOwner>> {

    /**
     * Must match the key under which the response data map holds this mutation's result.
     */
    private static final String OPERATION_NAME = "setIncidentOwner";

    /**
     * Returns null both when the response had no data and when the data map lacks the
     * setIncidentOwner key.
     */
    public SetIncidentOwner setIncidentOwner() {
        Map<String, SetIncidentOwner> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
