package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * GraphQL API query resolver
 */
public interface GetGithubPullRequestsForTableQueryResolver {

    /**
     * Get Github Pull Requests for a table
     *
     * @param fullTableId Unique ID for the asset. required
     * @param relevant Return only Pull Requests related to this table
     * @param limit Max number of Pull Requests to return
     * @return GithubPullRequestsList object
     */
    GithubPullRequestsList getGithubPullRequestsForTable(@NotNull String fullTableId, Boolean relevant, Integer limit) throws Exception;

}
