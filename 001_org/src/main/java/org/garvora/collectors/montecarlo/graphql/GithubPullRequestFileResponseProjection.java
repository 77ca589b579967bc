/*
 * Selects the fields of a changed file in a pull request: path, changeType, additions, deletions
 * and __typename. Each no-argument method passes a null alias to its overload, which appends one
 * GraphQLResponseField to the inherited fields list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubPullRequestFileResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubPullRequestFileResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field here is a scalar, so maxDepth does not change the selection; each call appends
     * all five fields again, so calling it twice on one instance lists them twice.
     */
    public GithubPullRequestFileResponseProjection all$(int maxDepth) {
        path();
        changeType();
        additions();
        deletions();
        typename();
        return this;
    }

    public GithubPullRequestFileResponseProjection path() {
        return path(null);
    }

    /**
     * A non-null alias asks the server to return path under that name instead, which lets one
     * query select the same field more than once.
     */
    public GithubPullRequestFileResponseProjection path(String alias) {
        fields.add(new GraphQLResponseField("path").alias(alias));
        return this;
    }

    public GithubPullRequestFileResponseProjection changeType() {
        return changeType(null);
    }

    public GithubPullRequestFileResponseProjection changeType(String alias) {
        fields.add(new GraphQLResponseField("changeType").alias(alias));
        return this;
    }

    public GithubPullRequestFileResponseProjection additions() {
        return additions(null);
    }

    public GithubPullRequestFileResponseProjection additions(String alias) {
        fields.add(new GraphQLResponseField("additions").alias(alias));
        return this;
    }

    public GithubPullRequestFileResponseProjection deletions() {
        return deletions(null);
    }

    public GithubPullRequestFileResponseProjection deletions(String alias) {
        fields.add(new GraphQLResponseField("deletions").alias(alias));
        return this;
    }

    public GithubPullRequestFileResponseProjection typename() {
        return typename(null);
    }

    public GithubPullRequestFileResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
