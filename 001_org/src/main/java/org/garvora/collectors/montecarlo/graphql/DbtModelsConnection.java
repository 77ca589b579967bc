/*
 * Holds one page of DbtModels results as a serializable value: pageInfo, the list of DbtModelsEdge
 * items, and two optional counts. It is filled either through the no-argument constructor and
 * setters or through the Builder, and toString shows only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DbtModelsConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<DbtModelsEdge> edges;
    /**
     * The counts are boxed, so a missing value stays null and is left out of toString.
     */
    private Integer edgeCount;
    private Integer totalCount;

    public DbtModelsConnection() {
    }

    public DbtModelsConnection(PageInfo pageInfo, List<DbtModelsEdge> edges, Integer edgeCount, Integer totalCount) {
        this.pageInfo = pageInfo;
        this.edges = edges;
        this.edgeCount = edgeCount;
        this.totalCount = totalCount;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<DbtModelsEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<DbtModelsEdge> edges) {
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

    @Override
    public String toString() {
        // When every field is null nothing is added, and the joiner returns its prefix and suffix
        // alone, "{  }". Otherwise the entries that are set appear in declaration order, separated
        // by ", ".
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

    /**
     * Starts with all four values null, and build passes them unchecked to the all-arguments
     * constructor. Each build creates a new object that holds the same edges list reference the
     * builder was given.
     */
    public static class Builder {
        private PageInfo pageInfo;
        private List<DbtModelsEdge> edges;
        private Integer edgeCount;
        private Integer totalCount;

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<DbtModelsEdge> edges) {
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

        public DbtModelsConnection build() {
            return new DbtModelsConnection(pageInfo, edges, edgeCount, totalCount);
        }

    }
}
