/*
 * Holds one page of dbt model results in connection form: the paging info, the edges on this page
 * and two optional counts. It is built through the setters, the all-arguments constructor or the
 * Builder, which forwards its four values to that constructor. toString lists only the non-null
 * fields as name: value pairs, formatted through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DbtModelResultsConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    public DbtModelResultsConnection() {
    }

    /**
     * Stores the edges list by reference, so later changes to the caller's list show through
     * getEdges.
     */
    public DbtModelResultsConnection(PageInfo pageInfo, List<DbtModelResultsEdge> edges, Integer edgeCount, Integer totalCount) {
        this.pageInfo = pageInfo;
        this.edges = edges;
        this.edgeCount = edgeCount;
        this.totalCount = totalCount;
    }

    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<DbtModelResultsEdge> edges;
    private Integer edgeCount;
    private Integer totalCount;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<DbtModelResultsEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<DbtModelResultsEdge> edges) {
        this.edges = edges;
    }

    public Integer getEdgeCount() {
        return edgeCount;
    }

    public void setEdgeCount(Integer edgeCount) {
        this.edgeCount = edgeCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * With every field null the result is "{  }". An empty edges list is not null, so it still
     * appears in the output.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        if (edgeCount != null) {
            joiner.add("edgeCount: " + GraphQLRequestSerializer.getEntry(edgeCount));
        }
        if (totalCount != null) {
            joiner.add("totalCount: " + GraphQLRequestSerializer.getEntry(totalCount));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<DbtModelResultsEdge> edges;
        private Integer edgeCount;
        private Integer totalCount;

        
        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }
        
        public Builder setEdges(List<DbtModelResultsEdge> edges) {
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
         * Passes the builder's current values, including the same edges list reference, to the
         * all-arguments constructor.
         */
        public DbtModelResultsConnection build() {
            return new DbtModelResultsConnection(pageInfo, edges, edgeCount, totalCount);
        }

    }

}
