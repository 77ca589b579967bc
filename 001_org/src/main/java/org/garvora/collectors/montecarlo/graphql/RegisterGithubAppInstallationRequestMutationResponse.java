/*
 * Pulls the registerGithubAppInstallationRequest result from a GraphQL reply whose data map is
 * keyed by the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RegisterGithubAppInstallationRequestMutationResponse extends GraphQLResult<Map<String, RegisterGithubAppInstallationRequest>> {
    private static final String OPERATION_NAME = "registerGithubAppInstallationRequest";

    public RegisterGithubAppInstallationRequest registerGithubAppInstallationRequest() {
        Map<String, RegisterGithubAppInstallationRequest> data = getData();
        // Yields null if the reply carried no data or lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
