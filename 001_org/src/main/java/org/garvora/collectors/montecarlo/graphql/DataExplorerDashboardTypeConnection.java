/*
 * Holds one page of dashboard results, a PageInfo and the list of dashboard edges, populated
 * through setters or the nested Builder. The Builder keeps both values until build passes them to
 * the two-argument constructor, and toString prints the non-null fields in braces via
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataExplorerDashboardTypeConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The NotNull marks take effect only if a javax.validation validator checks the object; a
     * default-constructed instance starts with both fields null.
     */
    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<DataExplorerDashboardTypeEdge> edges;

    public DataExplorerDashboardTypeConnection() {
    }

    public DataExplorerDashboardTypeConnection(PageInfo pageInfo, List<DataExplorerDashboardTypeEdge> edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<DataExplorerDashboardTypeEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<DataExplorerDashboardTypeEdge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        // pageInfo is always written before edges; null fields add nothing, so an empty connection
        // prints "{  }" rather than null values.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static DataExplorerDashboardTypeConnection.Builder builder() {
        return new DataExplorerDashboardTypeConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<DataExplorerDashboardTypeEdge> edges;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<DataExplorerDashboardTypeEdge> edges) {
            this.edges = edges;
            return this;
        }

        /**
         * The edges list reference goes straight into the new object, so changing that list after
         * build also changes the built connection.
         */
        public DataExplorerDashboardTypeConnection build() {
            return new DataExplorerDashboardTypeConnection(pageInfo, edges);
        }

    }
}
