package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for the V2 paged query; the key must stay "getGithubPullRequestsForTableV2"
 * exactly, since a lookup under the non-V2 name would return null.
 */
public class GetGithubPullRequestsForTableV2QueryResponse extends GraphQLResult<Map<String, GithubPullRequestConnection>> {

    private static final String OPERATION_NAME = "getGithubPullRequestsForTableV2";

    /**
     * Method to get object returned by 'getGithubPullRequestsForTableV2' field. Will return null if there is no data or object does not exist.
     *
     * @return 'GithubPullRequestConnection' object
     */
    public GithubPullRequestConnection getGithubPullRequestsForTableV2() {
        Map<String, GithubPullRequestConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
