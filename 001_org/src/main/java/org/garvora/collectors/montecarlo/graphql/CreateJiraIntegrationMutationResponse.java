/*
 * Typed result of the createJiraIntegration mutation, whose data is a map from response field name
 * to the payload object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateJiraIntegrationMutationResponse extends GraphQLResult<Map<String, CreateJiraIntegration>> {

    private static final String OPERATION_NAME = "createJiraIntegration";

    public CreateJiraIntegrationMutationResponse() {
    }

    /**
     * Create a new integration for a Jira instance.
     */
    public CreateJiraIntegration createJiraIntegration() {
        Map<String, CreateJiraIntegration> data = getData();
        // Returns null when the response has no data, and also when no entry is stored under the
        // fixed operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
