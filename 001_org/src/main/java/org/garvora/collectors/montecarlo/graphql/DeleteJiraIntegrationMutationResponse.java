/*
 * Typed GraphQL result whose data map is keyed by operation name; the accessor reads the
 * "deleteJiraIntegration" entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteJiraIntegrationMutationResponse extends GraphQLResult<Map<String, DeleteJiraIntegration>> {

    private static final String OPERATION_NAME = "deleteJiraIntegration";

    public DeleteJiraIntegration deleteJiraIntegration() {
        Map<String, DeleteJiraIntegration> data = getData();
        // Gives null when there is no data map or when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
