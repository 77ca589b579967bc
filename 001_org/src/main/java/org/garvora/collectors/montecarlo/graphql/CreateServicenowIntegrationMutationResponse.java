/*
 * Reads the integration-creation result from the GraphQL data map by the operation name. It
 * returns null when the data is missing or has no entry under that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateServicenowIntegrationMutationResponse extends GraphQLResult<Map<String, CreateServiceNowIntegration>> {

    private static final String OPERATION_NAME = "createServicenowIntegration";

    public CreateServiceNowIntegration createServicenowIntegration() {
        Map<String, CreateServiceNowIntegration> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
