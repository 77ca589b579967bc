/*
 * Wraps the GraphQL result of updateUserState; the payload is looked up in the data map by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateUserStateMutationResponse extends GraphQLResult<Map<String, UpdateUserStatePayload>> {

    private static final String OPERATION_NAME = "updateUserState";

    @SuppressWarnings("unchecked")
    public UpdateUserStatePayload updateUserState() {
        // Returns null when the result has no data, and also when the key is absent.
        Map<String, UpdateUserStatePayload> data = getData();
        return data == null ? null : data.get(OPERATION_NAME);
    }

}
