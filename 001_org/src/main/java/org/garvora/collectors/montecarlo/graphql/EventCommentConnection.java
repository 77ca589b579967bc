/*
 * Wraps one page of EventComment results as a PageInfo plus a list of EventCommentEdge entries,
 * built by constructor, setters or the nested Builder, and printed through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class EventCommentConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<EventCommentEdge> edges;

    public EventCommentConnection() {
    }

    public EventCommentConnection(PageInfo pageInfo, List<EventCommentEdge> edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<EventCommentEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<EventCommentEdge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        // With both fields null nothing is added, and StringJoiner returns its prefix and suffix
        // alone, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static EventCommentConnection.Builder builder() {
        return new EventCommentConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<EventCommentEdge> edges;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<EventCommentEdge> edges) {
            this.edges = edges;
            return this;
        }

        /**
         * Passes the current pageInfo and edges to the two-argument constructor without checking
         * either.
         */
        public EventCommentConnection build() {
            return new EventCommentConnection(pageInfo, edges);
        }

    }
}
