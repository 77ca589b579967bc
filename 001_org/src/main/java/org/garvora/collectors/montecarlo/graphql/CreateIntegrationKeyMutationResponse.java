/*
 * Gets the createIntegrationKey entry from a GraphQL result keyed by operation name. It returns
 * null when the data map is missing or holds no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateIntegrationKeyMutationResponse extends GraphQLResult<Map<String, CreateIntegrationKey>> {

    private static final String OPERATION_NAME = "createIntegrationKey";

    
    public CreateIntegrationKey createIntegrationKey() {
        Map<String, CreateIntegrationKey> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
