/*
 * Wraps one GithubPullRequest as a single-field object, filled by the setter, the constructor or
 * the nested Builder. toString prints the pull request through GraphQLRequestSerializer.getEntry
 * when it is present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GithubPullRequestInsight implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the reference passed in, not a copy, so later changes to that pull request object show
     * through this wrapper.
     */
    private GithubPullRequest pullRequest;

    public GithubPullRequestInsight() {
    }

    public GithubPullRequestInsight(GithubPullRequest pullRequest) {
        this.pullRequest = pullRequest;
    }

    public GithubPullRequest getPullRequest() {
        return pullRequest;
    }

    public void setPullRequest(GithubPullRequest pullRequest) {
        this.pullRequest = pullRequest;
    }

    @Override
    public String toString() {
        // A null pullRequest yields "{  }", the joiner's prefix and suffix with no entries.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pullRequest != null) {
            joiner.add("pullRequest: " + GraphQLRequestSerializer.getEntry(pullRequest));
        }
        return joiner.toString();
    }

    public static GithubPullRequestInsight.Builder builder() {
        return new GithubPullRequestInsight.Builder();
    }

    public static class Builder {

        private GithubPullRequest pullRequest;

        public Builder() {
        }

        public Builder setPullRequest(GithubPullRequest pullRequest) {
            this.pullRequest = pullRequest;
            return this;
        }

        /**
         * Passes the builder's current value to the one-argument constructor. A builder never
         * given a pull request produces a wrapper whose field is null.
         */
        public GithubPullRequestInsight build() {
            return new GithubPullRequestInsight(pullRequest);
        }

    }
}
