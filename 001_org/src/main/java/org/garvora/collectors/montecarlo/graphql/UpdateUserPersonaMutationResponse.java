/*
 * Wraps the GraphQL result of updateUserPersona and exposes its payload, stored in the data map
 * under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateUserPersonaMutationResponse extends GraphQLResult<Map<String, UpdateUserPersona>> {

    private static final String OPERATION_NAME = "updateUserPersona";

    @SuppressWarnings("unchecked")
    public UpdateUserPersona updateUserPersona() {
        // Null data yields null.
        Map<String, UpdateUserPersona> data = getData();
        return data == null ? null : data.get(OPERATION_NAME);
    }

}
