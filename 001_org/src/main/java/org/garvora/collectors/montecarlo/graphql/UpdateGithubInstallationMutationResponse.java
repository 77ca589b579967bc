/*
 * Extracts the updateGithubInstallation payload from a GraphQL result, keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateGithubInstallationMutationResponse extends GraphQLResult<Map<String, UpdateGithubAppInstallation>> {

    private static final String OPERATION_NAME = "updateGithubInstallation";

    public UpdateGithubAppInstallation updateGithubInstallation() {
        Map<String, UpdateGithubAppInstallation> mapOfResult = getData();
        // The result type is UpdateGithubAppInstallation. Null is returned if no data map or no
        // matching entry exists.
        return mapOfResult != null ? mapOfResult.get(OPERATION_NAME) : null;
    }
}
