/*
 * Extracts the deleteAlationIntegration result from a GraphQL response whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteAlationIntegrationMutationResponse
    extends GraphQLResult<Map<String, DeleteAlationIntegration>>
{

    private static final String OPERATION_NAME = "deleteAlationIntegration";

    /**
     * Deletes an Alation integration
     * @return result data if retrieved successfully, otherwise null
     */
    public DeleteAlationIntegration deleteAlationIntegration() {
        Map<String, DeleteAlationIntegration> data = getData();
        // Yields null when the response has no data, and also when the map has no
        // deleteAlationIntegration entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
