/*
 * Represents one page of TableFieldToBi results in connection form: a PageInfo plus a list of
 * TableFieldToBiEdge items. These are set through the constructor, the setters or the Builder, and
 * toString renders them as a brace-wrapped literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableFieldToBiConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both NotNull fields are checked only by bean validation; a default-constructed instance, or
     * a build with nothing set, leaves them null.
     */
    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<TableFieldToBiEdge> edges;

    public TableFieldToBiConnection() {
    }

    public TableFieldToBiConnection(PageInfo pageInfo, List<TableFieldToBiEdge> edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<TableFieldToBiEdge> getEdges() {
        return edges;
    }

    /**
     * The setter keeps the given list reference, so the caller's later changes to that list show
     * through getEdges.
     */
    public void setEdges(List<TableFieldToBiEdge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // pageInfo is printed before edges and nulls are skipped; a page with only edges set
        // prints "{ edges: ... }".
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static TableFieldToBiConnection.Builder builder() {
        return new TableFieldToBiConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<TableFieldToBiEdge> edges;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<TableFieldToBiEdge> edges) {
            this.edges = edges;
            return this;
        }

        public TableFieldToBiConnection build() {
            return new TableFieldToBiConnection(pageInfo, edges);
        }

    }
}
