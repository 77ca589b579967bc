/*
 * Selects the result of a pull-request list query: a nested pullRequests selection plus
 * __typename. all$ builds the nested selection from a new GithubPullRequestResponseProjection and
 * trims its depth by the count this instance keeps in projectionDepthOnFields, so the default
 * all$() yields pull requests expanded at depth 2.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubPullRequestsListResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubPullRequestsListResponseProjection all$() {
        return all$(3);
    }

    public GithubPullRequestsListResponseProjection all$(int maxDepth) {
        // A second all$(3) on the same instance raises the counter to 2 and appends another
        // pullRequests field built with all$(1); the counter must pass 3 before pullRequests stops
        // being added.
        if (projectionDepthOnFields.getOrDefault("GithubPullRequestsListResponseProjection.GithubPullRequestResponseProjection.pullRequests", 0) <= maxDepth) {projectionDepthOnFields.put("GithubPullRequestsListResponseProjection.GithubPullRequestResponseProjection.pullRequests", projectionDepthOnFields.getOrDefault("GithubPullRequestsListResponseProjection.GithubPullRequestResponseProjection.pullRequests", 0) + 1);
        pullRequests(new GithubPullRequestResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GithubPullRequestsListResponseProjection.GithubPullRequestResponseProjection.pullRequests", 0)));}
        typename();
        return this;
    }

    public GithubPullRequestsListResponseProjection pullRequests(GithubPullRequestResponseProjection subProjection) {
        return pullRequests(null, subProjection);
    }

    /**
     * The alias overload lets a caller pass a hand-built pull request projection instead of the
     * full all$ selection.
     */
    public GithubPullRequestsListResponseProjection pullRequests(String alias, GithubPullRequestResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pullRequests").alias(alias).projection(subProjection));
        return this;
    }

    public GithubPullRequestsListResponseProjection typename() {
        return typename(null);
    }

    public GithubPullRequestsListResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
