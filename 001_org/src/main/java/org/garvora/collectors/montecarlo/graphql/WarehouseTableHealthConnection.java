/*
 * Holds one page of table health results: pageInfo, the edges for this page, and an optional
 * totalCount. Instances are made by setters, the three-argument constructor or the nested Builder;
 * toString lists the non-null fields inside braces in the order pageInfo, edges, totalCount.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class WarehouseTableHealthConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<WarehouseTableHealthEdge> edges;
    private Integer totalCount;

    public WarehouseTableHealthConnection() {
    }

    public WarehouseTableHealthConnection(PageInfo pageInfo, List<WarehouseTableHealthEdge> edges, Integer totalCount) {
        this.pageInfo = pageInfo;
        this.edges = edges;
        this.totalCount = totalCount;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Hands back the stored list itself, with no copy.
     */
    public List<WarehouseTableHealthEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<WarehouseTableHealthEdge> edges) {
        this.edges = edges;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // A totalCount of 0 is still printed, because only null is skipped; with all three fields
        // null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        if (totalCount != null) {
            joiner.add("totalCount: " + GraphQLRequestSerializer.getEntry(totalCount));
        }
        return joiner.toString();
    }

    public static WarehouseTableHealthConnection.Builder builder() {
        return new WarehouseTableHealthConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<WarehouseTableHealthEdge> edges;
        private Integer totalCount;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<WarehouseTableHealthEdge> edges) {
            this.edges = edges;
            return this;
        }

        public Builder setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        /**
         * Passes the builder's three values straight to the constructor; fields never set stay
         * null, and the edges list is shared with the builder.
         */
        public WarehouseTableHealthConnection build() {
            return new WarehouseTableHealthConnection(pageInfo, edges, totalCount);
        }

    }
}
