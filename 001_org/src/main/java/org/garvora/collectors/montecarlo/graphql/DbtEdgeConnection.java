package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DbtEdgeConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<DbtEdgeEdge> edges;

    public DbtEdgeConnection() {
    }

    public DbtEdgeConnection(PageInfo pageInfo, List<DbtEdgeEdge> edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<DbtEdgeEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<DbtEdgeEdge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static DbtEdgeConnection.Builder builder() {
        return new DbtEdgeConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<DbtEdgeEdge> edges;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<DbtEdgeEdge> edges) {
            this.edges = edges;
            return this;
        }

        public DbtEdgeConnection build() {
            // The list is passed by reference, so every connection built from this Builder shares
            // the same list instance.
            return new DbtEdgeConnection(pageInfo, edges);
        }

    }
}
