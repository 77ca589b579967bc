/*
 * Typed response for the createAccessToken mutation. Its accessor reads that operation's entry
 * from the response data map, using the operation name as the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Result for CreateAccessTokenMutation
 */
public class CreateAccessTokenMutationResponse extends GraphQLResult<Map<String, CreateAccessToken>> {
    private static final String OPERATION_NAME = "createAccessToken";

    public CreateAccessToken createAccessToken() {
        Map<String, CreateAccessToken> data = getData();
        // Returns null when the response has no data map, and also when the map has no
        // createAccessToken entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
