package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for getGithubPullRequests; callers must treat a null result as either no data
 * or an absent field, the two cases being indistinguishable here.
 */
public class GetGithubPullRequestsQueryResponse extends GraphQLResult<Map<String, GithubPullRequestsList>> {

    private static final String OPERATION_NAME = "getGithubPullRequests";

    /**
     * Method to get object returned by 'getGithubPullRequests' field. Will return null if there is no data or object does not exist.
     *
     * @return 'GithubPullRequestsList' object
     */
    public GithubPullRequestsList getGithubPullRequests() {
        Map<String, GithubPullRequestsList> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
