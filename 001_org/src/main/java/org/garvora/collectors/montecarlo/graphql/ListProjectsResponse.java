/*
 * Holds one page of ProjectEntity results plus a nextPageToken string, set through the
 * constructor, setters or builder. No field is validated. The list reference is kept as passed in,
 * and toString prints only the fields that are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ListProjectsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every path that sets this field assigns the caller's list directly without copying, so
     * adding to or clearing that list later changes what this response holds.
     */
    private List<ProjectEntity> projects;
    /**
     * Carried as an opaque string; this class never reads or checks it, and a null value simply
     * leaves it out of toString.
     */
    private String nextPageToken;

    public ListProjectsResponse() {
    }

    public ListProjectsResponse(List<ProjectEntity> projects, String nextPageToken) {
        this.projects = projects;
        this.nextPageToken = nextPageToken;
    }

    public List<ProjectEntity> getProjects() {
        return projects;
    }

    public void setProjects(List<ProjectEntity> projects) {
        this.projects = projects;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Only null is skipped here; an empty project list still yields a projects entry rendered
        // by the serializer.
        if (projects != null) {
            joiner.add("projects: " + GraphQLRequestSerializer.getEntry(projects));
        }
        if (nextPageToken != null) {
            joiner.add("nextPageToken: " + GraphQLRequestSerializer.getEntry(nextPageToken));
        }
        return joiner.toString();
    }

    public static ListProjectsResponse.Builder builder() {
        return new ListProjectsResponse.Builder();
    }

    public static class Builder {

        private List<ProjectEntity> projects;
        private String nextPageToken;

        public Builder() {
        }

        public Builder setProjects(List<ProjectEntity> projects) {
            this.projects = projects;
            return this;
        }

        public Builder setNextPageToken(String nextPageToken) {
            this.nextPageToken = nextPageToken;
            return this;
        }

        public ListProjectsResponse build() {
            return new ListProjectsResponse(projects, nextPageToken);
        }

    }
}
