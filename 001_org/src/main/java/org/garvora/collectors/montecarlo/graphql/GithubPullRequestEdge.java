/*
 * Pairs one pull-request node with the cursor string that marks its position in a paginated list;
 * GithubPullRequestConnection holds a list of these. It is filled through setters or the nested
 * Builder, and toString lists only the non-null fields, node before cursor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GithubPullRequestEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Java serialization of an edge also writes this node, so the node's type decides whether the
     * whole edge can be serialized.
     */
    private GithubPullRequest node;
    private String cursor;

    public GithubPullRequestEdge() {
    }

    public GithubPullRequestEdge(GithubPullRequest node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public GithubPullRequest getNode() {
        return node;
    }

    public void setNode(GithubPullRequest node) {
        this.node = node;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static GithubPullRequestEdge.Builder builder() {
        return new GithubPullRequestEdge.Builder();
    }

    public static class Builder {

        private GithubPullRequest node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(GithubPullRequest node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call makes a fresh edge from the builder's current values, so one builder can be
         * reused with only the cursor changed between builds.
         */
        public GithubPullRequestEdge build() {
            return new GithubPullRequestEdge(node, cursor);
        }

    }
}
