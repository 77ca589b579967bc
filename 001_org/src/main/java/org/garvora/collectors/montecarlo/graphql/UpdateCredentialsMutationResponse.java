/*
 * Wraps the updateCredentials mutation response and reads its payload from the data map by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateCredentialsMutationResponse extends GraphQLResult<Map<String, UpdateCredentials>> {
    private static final String OPERATION_NAME = "updateCredentials";


    /**
     * Returns null when data is absent or lacks this entry.
     */
    public UpdateCredentials updateCredentials() {
        Map<String, UpdateCredentials> data = getData();
        if (data != null) {
            return data.get(OPERATION_NAME);
        }
        return null;
    }
}
