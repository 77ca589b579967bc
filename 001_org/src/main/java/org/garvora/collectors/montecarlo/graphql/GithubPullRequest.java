/*
 * Models one pull request as a serializable value of twelve independent fields, mostly strings
 * plus nested GithubUser, GithubPullRequestFile and GithubPullRequestImpact objects. Values enter
 * through the setters, the twelve-argument constructor or the nested Builder, whose build forwards
 * its fields to that constructor in declaration order. No method reads one field to derive
 * another; toString just renders the non-null fields in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class GithubPullRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    private String url;
    private String title;
    /**
     * Boxed Integer, so an absent number is null and omitted by toString instead of appearing as
     * 0.
     */
    private Integer issueNumber;
    private GithubUser author;
    private String repositoryName;
    private String repositoryOwner;
    /**
     * Kept as a raw string. No parsing into a date or time type happens here, so callers must
     * parse it themselves.
     */
    private String mergedAt;
    /**
     * Typed as String, so any numeric use needs parsing by the caller, and nothing here checks
     * that the text is numeric.
     */
    private String numberOfFilesChanged;
    /**
     * Holds one GithubPullRequestFile object rather than a collection.
     */
    private GithubPullRequestFile filesChanged;
    /**
     * Also a String, with no numeric range or format enforced.
     */
    private String score;
    private GithubPullRequestImpact impact;

    public GithubPullRequest() {
    }

    /**
     * Parameters are positional, and several neighbouring ones share the String type
     * (repositoryName, repositoryOwner, mergedAt, numberOfFilesChanged). Swapping two of them
     * still compiles while putting values in the wrong fields; the Builder's named setters avoid
     * that. References are stored as given, with no copying or validation.
     */
    public GithubPullRequest(String id, String url, String title, Integer issueNumber, GithubUser author, String repositoryName, String repositoryOwner, String mergedAt, String numberOfFilesChanged, GithubPullRequestFile filesChanged, String score, GithubPullRequestImpact impact) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.issueNumber = issueNumber;
        this.author = author;
        this.repositoryName = repositoryName;
        this.repositoryOwner = repositoryOwner;
        this.mergedAt = mergedAt;
        this.numberOfFilesChanged = numberOfFilesChanged;
        this.filesChanged = filesChanged;
        this.score = score;
        this.impact = impact;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getIssueNumber() {
        return issueNumber;
    }

    public void setIssueNumber(Integer issueNumber) {
        this.issueNumber = issueNumber;
    }

    public GithubUser getAuthor() {
        return author;
    }

    public void setAuthor(GithubUser author) {
        this.author = author;
    }

    public String getRepositoryName() {
        return repositoryName;
    }

    public void setRepositoryName(String repositoryName) {
        this.repositoryName = repositoryName;
    }

    public String getRepositoryOwner() {
        return repositoryOwner;
    }

    public void setRepositoryOwner(String repositoryOwner) {
        this.repositoryOwner = repositoryOwner;
    }

    public String getMergedAt() {
        return mergedAt;
    }

    public void setMergedAt(String mergedAt) {
        this.mergedAt = mergedAt;
    }

    public String getNumberOfFilesChanged() {
        return numberOfFilesChanged;
    }

    public void setNumberOfFilesChanged(String numberOfFilesChanged) {
        this.numberOfFilesChanged = numberOfFilesChanged;
    }

    public GithubPullRequestFile getFilesChanged() {
        return filesChanged;
    }

    public void setFilesChanged(GithubPullRequestFile filesChanged) {
        this.filesChanged = filesChanged;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public GithubPullRequestImpact getImpact() {
        return impact;
    }

    public void setImpact(GithubPullRequestImpact impact) {
        this.impact = impact;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, each only when non-null. For example, a pull request
        // with only id and issueNumber 12 set prints as "{ id: ..., issueNumber: 12 }", and one
        // with nothing set prints as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (url != null) {
            joiner.add("url: " + GraphQLRequestSerializer.getEntry(url));
        }
        if (title != null) {
            joiner.add("title: " + GraphQLRequestSerializer.getEntry(title));
        }
        if (issueNumber != null) {
            joiner.add("issueNumber: " + GraphQLRequestSerializer.getEntry(issueNumber));
        }
        if (author != null) {
            joiner.add("author: " + GraphQLRequestSerializer.getEntry(author));
        }
        if (repositoryName != null) {
            joiner.add("repositoryName: " + GraphQLRequestSerializer.getEntry(repositoryName));
        }
        if (repositoryOwner != null) {
            joiner.add("repositoryOwner: " + GraphQLRequestSerializer.getEntry(repositoryOwner));
        }
        if (mergedAt != null) {
            joiner.add("mergedAt: " + GraphQLRequestSerializer.getEntry(mergedAt));
        }
        if (numberOfFilesChanged != null) {
            joiner.add("numberOfFilesChanged: " + GraphQLRequestSerializer.getEntry(numberOfFilesChanged));
        }
        if (filesChanged != null) {
            joiner.add("filesChanged: " + GraphQLRequestSerializer.getEntry(filesChanged));
        }
        if (score != null) {
            joiner.add("score: " + GraphQLRequestSerializer.getEntry(score));
        }
        if (impact != null) {
            joiner.add("impact: " + GraphQLRequestSerializer.getEntry(impact));
        }
        return joiner.toString();
    }

    public static GithubPullRequest.Builder builder() {
        return new GithubPullRequest.Builder();
    }

    /**
     * Mirrors every field of the outer class with a chainable setter. build can be called
     * repeatedly, each time producing an independent GithubPullRequest from the current values,
     * while nested objects such as author are shared by reference.
     */
    public static class Builder {

        private String id;
        private String url;
        private String title;
        private Integer issueNumber;
        private GithubUser author;
        private String repositoryName;
        private String repositoryOwner;
        private String mergedAt;
        private String numberOfFilesChanged;
        private GithubPullRequestFile filesChanged;
        private String score;
        private GithubPullRequestImpact impact;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIssueNumber(Integer issueNumber) {
            this.issueNumber = issueNumber;
            return this;
        }

        public Builder setAuthor(GithubUser author) {
            this.author = author;
            return this;
        }

        public Builder setRepositoryName(String repositoryName) {
            this.repositoryName = repositoryName;
            return this;
        }

        public Builder setRepositoryOwner(String repositoryOwner) {
            this.repositoryOwner = repositoryOwner;
            return this;
        }

        public Builder setMergedAt(String mergedAt) {
            this.mergedAt = mergedAt;
            return this;
        }

        public Builder setNumberOfFilesChanged(String numberOfFilesChanged) {
            this.numberOfFilesChanged = numberOfFilesChanged;
            return this;
        }

        public Builder setFilesChanged(GithubPullRequestFile filesChanged) {
            this.filesChanged = filesChanged;
            return this;
        }

        public Builder setScore(String score) {
            this.score = score;
            return this;
        }

        public Builder setImpact(GithubPullRequestImpact impact) {
            this.impact = impact;
            return this;
        }

        /**
         * Argument order here must match the constructor's parameter order exactly. Adding or
         * reordering a field means changing both, and the compiler would not catch a swap between
         * same-typed neighbours.
         */
        public GithubPullRequest build() {
            return new GithubPullRequest(id, url, title, issueNumber, author, repositoryName, repositoryOwner, mergedAt, numberOfFilesChanged, filesChanged, score, impact);
        }

    }
}
