package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper whose data map is keyed by the query field name; the getter below looks up that
 * key, so a field aliased to a different key would read as null.
 */
public class GetGithubIntegrationsQueryResponse extends GraphQLResult<Map<String, GithubAppInfo>> {

    private static final String OPERATION_NAME = "getGithubIntegrations";

    /**
     * Method to get object returned by 'getGithubIntegrations' field. Will return null if there is no data or object does not exist.
     *
     * @return 'GithubAppInfo' object
     */
    public GithubAppInfo getGithubIntegrations() {
        Map<String, GithubAppInfo> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
