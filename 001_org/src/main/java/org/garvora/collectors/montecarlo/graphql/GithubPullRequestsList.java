/*
 * Holds the GithubPullRequest values of a query result in a Serializable object that can be filled
 * through a constructor, a setter or a static Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * List of PRs
 */
public class GithubPullRequestsList implements Serializable {

    private static final long serialVersionUID = 1L;

    
    /**
     * May be null; the constructor and setter store the given list reference as it is.
     */
    private List<GithubPullRequest> pullRequests;

    public GithubPullRequestsList() {
    }

    public GithubPullRequestsList(List<GithubPullRequest> pullRequests) {
        this.pullRequests = pullRequests;
    }

    public List<GithubPullRequest> getPullRequests() {
        return pullRequests;
    }

    public void setPullRequests(List<GithubPullRequest> pullRequests) {
        this.pullRequests = pullRequests;
    }

    @Override
    public String toString() {
        // With a null list nothing is added and the result is just prefix plus suffix, "{  }";
        // otherwise the list is formatted by GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pullRequests != null) {
            joiner.add("pullRequests: " + GraphQLRequestSerializer.getEntry(pullRequests));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<GithubPullRequest> pullRequests;

        public Builder setPullRequests(List<GithubPullRequest> pullRequests) {
            this.pullRequests = pullRequests;
            return this;
        }

        /**
         * build passes whatever was set, so the list is null if setPullRequests was never called.
         */
        public GithubPullRequestsList build() {
            return new GithubPullRequestsList(pullRequests);
        }
    }
}
