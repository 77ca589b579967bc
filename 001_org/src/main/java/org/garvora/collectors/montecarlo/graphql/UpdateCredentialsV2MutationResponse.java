/*
 * Wraps the updateCredentialsV2 mutation response, exposing the payload stored under the operation
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateCredentialsV2MutationResponse extends GraphQLResult<Map<String, UpdateCredentialsV2Mutation>> {
    private static final String OPERATION_NAME = "updateCredentialsV2";


    /**
     * Gives null when the response has no data or no entry for this operation.
     */
    public UpdateCredentialsV2Mutation updateCredentialsV2() {
        Map<String, UpdateCredentialsV2Mutation> data = getData();
        if (data != null) {
            return data.get(OPERATION_NAME);
        }
        return null;
    }
}
