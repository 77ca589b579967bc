/*
 * Extracts the removeUserFromAccount result from a GraphQL reply whose data map is keyed by the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RemoveUserFromAccountMutationResponse extends GraphQLResult<Map<String, RemoveUserFromAccount>> {
    private static final String OPERATION_NAME = "removeUserFromAccount";

    public RemoveUserFromAccount removeUserFromAccount() {
        Map<String, RemoveUserFromAccount> data = getData();
        // Yields null when the reply has no data or no such entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
