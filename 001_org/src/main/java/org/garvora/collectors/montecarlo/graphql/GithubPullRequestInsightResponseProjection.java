/*
 * Selects an insight about a pull request: a nested pullRequest selection plus __typename. all$
 * expands pullRequest by building a fresh GithubPullRequestResponseProjection whose depth is
 * reduced by this instance's expansion count, so nesting stops as the budget runs out.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubPullRequestInsightResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds one counter, keyed by the pullRequest path string, that records how often all$ has
     * expanded that field on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubPullRequestInsightResponseProjection all$() {
        return all$(3);
    }

    public GithubPullRequestInsightResponseProjection all$(int maxDepth) {
        // For all$(1) the counter moves from 0 to 1 and the child gets all$(0); for all$(-1) the
        // check 0 <= -1 fails and only __typename is selected.
        if (projectionDepthOnFields.getOrDefault("GithubPullRequestInsightResponseProjection.GithubPullRequestResponseProjection.pullRequest", 0) <= maxDepth) {projectionDepthOnFields.put("GithubPullRequestInsightResponseProjection.GithubPullRequestResponseProjection.pullRequest", projectionDepthOnFields.getOrDefault("GithubPullRequestInsightResponseProjection.GithubPullRequestResponseProjection.pullRequest", 0) + 1);
        pullRequest(new GithubPullRequestResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GithubPullRequestInsightResponseProjection.GithubPullRequestResponseProjection.pullRequest", 0)));}
        typename();
        return this;
    }

    public GithubPullRequestInsightResponseProjection pullRequest(GithubPullRequestResponseProjection subProjection) {
        return pullRequest(null, subProjection);
    }

    public GithubPullRequestInsightResponseProjection pullRequest(String alias, GithubPullRequestResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pullRequest").alias(alias).projection(subProjection));
        return this;
    }

    public GithubPullRequestInsightResponseProjection typename() {
        return typename(null);
    }

    public GithubPullRequestInsightResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
