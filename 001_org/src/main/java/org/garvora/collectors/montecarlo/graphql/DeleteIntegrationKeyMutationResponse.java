/*
 * Typed GraphQL result whose data map is keyed by operation name; the accessor reads the
 * "deleteIntegrationKey" entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteIntegrationKeyMutationResponse extends GraphQLResult<Map<String, DeleteIntegrationKey>> {

    private static final String OPERATION_NAME = "deleteIntegrationKey";

    public DeleteIntegrationKey deleteIntegrationKey() {
        Map<String, DeleteIntegrationKey> data = getData();
        // Gives null when there is no data map or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
