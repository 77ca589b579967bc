/*
 * Reads the updateJiraIntegration entry from a GraphQLResult whose data maps response keys to
 * results. It returns null when data is null or holds no entry under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateJiraIntegrationMutationResponse extends GraphQLResult<Map<String, UpdateJiraIntegration>> {

    private static final String OPERATION_NAME = "updateJiraIntegration";

    public UpdateJiraIntegration updateJiraIntegration() {
        Map<String, UpdateJiraIntegration> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
