package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Mutation.setPiiFilterStatus response
 */
public class SetPiiFilterStatusMutationResponse extends GraphQLResult<Map<String, SetPiiFilterStatus>> {

    /**
     * Must match the key of this mutation's result within the response data map.
     */
    private static final String OPERATION_NAME = "setPiiFilterStatus";

    /**
     * Returns null if the response carried no data or lacks a setPiiFilterStatus entry.
     */
    public SetPiiFilterStatus setPiiFilterStatus() {
        Map<String, SetPiiFilterStatus> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
