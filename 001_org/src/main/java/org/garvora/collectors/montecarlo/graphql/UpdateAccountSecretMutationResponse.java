/*
 * Wraps the updateAccountSecret mutation response and reads the payload from the data map by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateAccountSecretMutationResponse extends GraphQLResult<Map<String, UpdateAccountSecret>> {
    private static final String OPERATION_NAME = "updateAccountSecret";


    /**
     * Returns null when data is absent or holds no entry for this operation.
     */
    public UpdateAccountSecret updateAccountSecret() {
        Map<String, UpdateAccountSecret> data = getData();
        if (data != null) {
            return data.get(OPERATION_NAME);
        }
        return null;
    }
}
