/*
 * Typed GraphQL result whose data map is keyed by operation name; the accessor reads the
 * "deleteGithubInstallation" entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteGithubInstallationMutationResponse extends GraphQLResult<Map<String, DeleteGithubInstallation>> {

    private static final String OPERATION_NAME = "deleteGithubInstallation";

    public DeleteGithubInstallation deleteGithubInstallation() {
        Map<String, DeleteGithubInstallation> data = getData();
        // Gives null when there is no data map or when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
