package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * GraphQL API query resolver
 */
public interface GetGithubPullRequestsForTableV2QueryResolver {

    /**
     * Get a list of github PRs for a table
     *
     * @param fullTableId full table id. required
     * @param after cursor to page after
     * @param before cursor to page before
     * @param first number of items from the start
     * @param relevant relevance filter
     * @param sortBy sort order
     * @param last number of items from the end
     * @param offset number of items to skip
     * @return GithubPullRequestConnection object
     */
    GithubPullRequestConnection getGithubPullRequestsForTableV2(@NotNull String fullTableId, String after, String before, Integer first, String relevant, String sortBy, Integer last, Integer offset) throws Exception;

}
