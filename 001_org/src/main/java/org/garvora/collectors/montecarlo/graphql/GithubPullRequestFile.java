/*
 * Describes one changed file: its path, change type, and addition and deletion counts, all kept as
 * strings. Values arrive through setters or the nested Builder, which passes its four fields to
 * the all-argument constructor in declaration order. toString prints the non-null fields in that
 * same order through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GithubPullRequestFile implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
    private String changeType;
    /**
     * The counts are held as String rather than a number type. Summing additions across files
     * therefore needs parsing first, and a missing count stays null rather than zero.
     */
    private String additions;
    private String deletions;

    public GithubPullRequestFile() {
    }

    /**
     * All four arguments are positional Strings, so swapping additions and deletions compiles
     * without complaint. The Builder's named setters avoid that risk.
     */
    public GithubPullRequestFile(String path, String changeType, String additions, String deletions) {
        this.path = path;
        this.changeType = changeType;
        this.additions = additions;
        this.deletions = deletions;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getAdditions() {
        return additions;
    }

    public void setAdditions(String additions) {
        this.additions = additions;
    }

    public String getDeletions() {
        return deletions;
    }

    public void setDeletions(String deletions) {
        this.deletions = deletions;
    }

    @Override
    public String toString() {
        // With only path and deletions set the result is "{ path: ..., deletions: ... }". Skipped
        // fields leave no empty slots or extra separators.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (path != null) {
            joiner.add("path: " + GraphQLRequestSerializer.getEntry(path));
        }
        if (changeType != null) {
            joiner.add("changeType: " + GraphQLRequestSerializer.getEntry(changeType));
        }
        if (additions != null) {
            joiner.add("additions: " + GraphQLRequestSerializer.getEntry(additions));
        }
        if (deletions != null) {
            joiner.add("deletions: " + GraphQLRequestSerializer.getEntry(deletions));
        }
        return joiner.toString();
    }

    public static GithubPullRequestFile.Builder builder() {
        return new GithubPullRequestFile.Builder();
    }

    public static class Builder {

        private String path;
        private String changeType;
        private String additions;
        private String deletions;

        public Builder() {
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setChangeType(String changeType) {
            this.changeType = changeType;
            return this;
        }

        public Builder setAdditions(String additions) {
            this.additions = additions;
            return this;
        }

        public Builder setDeletions(String deletions) {
            this.deletions = deletions;
            return this;
        }

        public GithubPullRequestFile build() {
            return new GithubPullRequestFile(path, changeType, additions, deletions);
        }

    }
}
