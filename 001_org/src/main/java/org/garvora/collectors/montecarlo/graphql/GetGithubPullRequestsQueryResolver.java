package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * GraphQL API query resolver
 */
public interface GetGithubPullRequestsQueryResolver {

    /**
     * Get Github Pull Requests
     *
     * @param dwId Account warehouse uuid. required
     * @param state pull request state
     * @param openOnly return only open pull requests
     * @param limit max number of pull requests to return
     * @return GithubPullRequestsList object
     */
    GithubPullRequestsList getGithubPullRequests(@NotNull String dwId, String state, Boolean openOnly, Integer limit) throws Exception;

}
