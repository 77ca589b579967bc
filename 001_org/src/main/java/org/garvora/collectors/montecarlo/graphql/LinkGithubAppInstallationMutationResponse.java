/*
 * Typed view over the linkGithubAppInstallation mutation result, whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class LinkGithubAppInstallationMutationResponse extends GraphQLResult<Map<String, LinkGithubAppInstallation>> {

    private static final String OPERATION_NAME = "linkGithubAppInstallation";

    public LinkGithubAppInstallation linkGithubAppInstallation() {
        Map<String, LinkGithubAppInstallation> data = getData();
        // Returns null both when the response has no data and when the key is absent, so callers
        // cannot tell these cases apart.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
