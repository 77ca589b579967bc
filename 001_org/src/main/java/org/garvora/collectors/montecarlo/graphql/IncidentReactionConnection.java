/*
 * Holds one page of incident reactions. It pairs a PageInfo for the page with a list of
 * IncidentReactionEdge items, and each item wraps one reaction and its cursor. Objects are filled
 * through setters or the nested Builder, whose build() hands both values to the two-argument
 * constructor. toString prints only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IncidentReactionConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a Bean Validation constraint only. Null passes through the constructors, setters and
     * builder unless a validator checks the object.
     */
    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<IncidentReactionEdge> edges;

    public IncidentReactionConnection() {
    }

    public IncidentReactionConnection(PageInfo pageInfo, List<IncidentReactionEdge> edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<IncidentReactionEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<IncidentReactionEdge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        // An empty edges list is still printed because it is not null. A null list is skipped, and
        // with both fields null the output is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static IncidentReactionConnection.Builder builder() {
        return new IncidentReactionConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<IncidentReactionEdge> edges;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<IncidentReactionEdge> edges) {
            this.edges = edges;
            return this;
        }

        public IncidentReactionConnection build() {
            return new IncidentReactionConnection(pageInfo, edges);
        }

    }
}
