package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Result wrapper whose data map is keyed by the operation name.
 */
public class DeleteAccountSecretMutationResponse
    extends GraphQLResult<Map<String, DeleteAccountSecret>>
{

    private static final String OPERATION_NAME = "deleteAccountSecret";

    /**
     * Deletes an account secret
     * @return result data if retrieved successfully, otherwise null
     */
    public DeleteAccountSecret deleteAccountSecret() {
        // Returns null when data is absent or holds no entry for this operation.
        Map<String, DeleteAccountSecret> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
