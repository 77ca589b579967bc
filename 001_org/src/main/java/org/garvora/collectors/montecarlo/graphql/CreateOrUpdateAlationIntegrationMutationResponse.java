/*
 * Reads the createOrUpdateAlationIntegration result from the data map returned by getData. It
 * yields null when there is no data. It also yields null when the result sits under another key,
 * as happens when the request used a custom alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateAlationIntegrationMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateAlationIntegration>> {
    private static final String OPERATION_NAME = "createOrUpdateAlationIntegration";

    public CreateOrUpdateAlationIntegrationMutationResponse() {
    }

    /**
     * Creates or updates an Alation integration.
     *
     * @see CreateOrUpdateAlationIntegration
     * @return CreateOrUpdateAlationIntegration
     */
    public CreateOrUpdateAlationIntegration createOrUpdateAlationIntegration() {
        Map<String, CreateOrUpdateAlationIntegration> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
