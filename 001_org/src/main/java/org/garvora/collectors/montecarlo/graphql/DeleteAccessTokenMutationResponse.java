package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Wraps the raw result map, keyed by operation name, for the deleteAccessToken mutation.
 */
public class DeleteAccessTokenMutationResponse
    extends GraphQLResult<Map<String, DeleteAccessToken>>
{

    private static final String OPERATION_NAME = "deleteAccessToken";

    /**
     * Deletes an access token
     * @return result data if retrieved successfully, otherwise null
     */
    public DeleteAccessToken deleteAccessToken() {
        // A null map means no data came back; a missing key also yields null.
        Map<String, DeleteAccessToken> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
