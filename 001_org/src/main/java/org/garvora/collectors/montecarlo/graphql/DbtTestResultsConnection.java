/*
 * Holds one page of dbt test results from a GraphQL connection: paging info, the edge list and two
 * optional counts. It can be filled through setters, through the four-argument constructor, or
 * through the Builder, whose build() hands its values to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

public class DbtTestResultsConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private PageInfo pageInfo;

    @NotNull
    private List<DbtTestResultsEdge> edges;

    /**
     * Boxed counts can be null, which toString treats as absent, unlike 0.
     */
    private Integer edgeCount;

    private Integer totalCount;

    public DbtTestResultsConnection() {
    }

    public DbtTestResultsConnection(PageInfo pageInfo, List<DbtTestResultsEdge> edges, Integer edgeCount, Integer totalCount) {
        this.pageInfo = pageInfo;
        // The list reference is stored as given, so later changes by the caller show through
        // getEdges.
        this.edges = edges;
        this.edgeCount = edgeCount;
        this.totalCount = totalCount;
    }

    public PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<DbtTestResultsEdge> getEdges() {
        return this.edges;
    }

    public void setEdges(List<DbtTestResultsEdge> edges) {
        this.edges = edges;
    }

    public Integer getEdgeCount() {
        return this.edgeCount;
    }

    public void setEdgeCount(Integer edgeCount) {
        this.edgeCount = edgeCount;
    }

    public Integer getTotalCount() {
        return this.totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }



    /**
     * Lists only non-null fields, each formatted by GraphQLRequestSerializer.getEntry. With all
     * four fields null, the result is "{  }".
     */
    @java.lang.Override
    public String toString() {
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(edges));
        }
        if (edgeCount != null) {
            joiner.add("edgeCount: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(edgeCount));
        }
        if (totalCount != null) {
            joiner.add("totalCount: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(totalCount));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<DbtTestResultsEdge> edges;
        private Integer edgeCount;
        private Integer totalCount;

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<DbtTestResultsEdge> edges) {
            this.edges = edges;
            return this;
        }

        public Builder setEdgeCount(Integer edgeCount) {
            this.edgeCount = edgeCount;
            return this;
        }

        public Builder setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        /**
         * Each call creates a new object, so one builder can produce several connections; they
         * share the same edges list.
         */
        public DbtTestResultsConnection build() {
            return new DbtTestResultsConnection(pageInfo, edges, edgeCount, totalCount);
        }
    }

}
