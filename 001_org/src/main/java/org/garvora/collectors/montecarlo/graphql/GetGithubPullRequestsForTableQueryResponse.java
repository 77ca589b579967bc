package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for getGithubPullRequestsForTable; the data map is keyed by field name, and a
 * missing key or absent data both yield null rather than an exception.
 */
public class GetGithubPullRequestsForTableQueryResponse extends GraphQLResult<Map<String, GithubPullRequestsList>> {

    private static final String OPERATION_NAME = "getGithubPullRequestsForTable";

    /**
     * Method to get object returned by 'getGithubPullRequestsForTable' field. Will return null if there is no data or object does not exist.
     *
     * @return 'GithubPullRequestsList' object
     */
    public GithubPullRequestsList getGithubPullRequestsForTable() {
        Map<String, GithubPullRequestsList> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
