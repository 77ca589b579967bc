package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Mutation.setSensitivity response
 */
public class SetSensitivityMutationResponse extends GraphQLResult<Map<String, SetSensitivity>> {

    /**
     * Must equal the key for this mutation's result in the response data map.
     */
    private static final String OPERATION_NAME = "setSensitivity";

    /**
     * Null when there is no data or no setSensitivity entry in it.
     */
    public SetSensitivity setSensitivity() {
        Map<String, SetSensitivity> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
