/*
 * Holds one page of a paginated GraphQL result: the page metadata in pageInfo and the list of
 * edges, each edge pairing a node with its cursor. Values arrive through the no-argument
 * constructor and the setters, through the two-argument constructor, or through the nested
 * Builder, whose build() passes its fields to that constructor. toString prints only the fields
 * that are non-null, each rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CollectionDataSetConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<CollectionDataSetEdge> edges;

    public CollectionDataSetConnection() {
    }

    public CollectionDataSetConnection(PageInfo pageInfo, List<CollectionDataSetEdge> edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<CollectionDataSetEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<CollectionDataSetEdge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        // With both fields null nothing is added, and the joiner returns just its prefix and
        // suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static CollectionDataSetConnection.Builder builder() {
        return new CollectionDataSetConnection.Builder();
    }

    /**
     * Builder setters return the builder so calls chain; build() can be called more than once, and
     * each call makes a new connection holding the same pageInfo and list references.
     */
    public static class Builder {

        private PageInfo pageInfo;
        private List<CollectionDataSetEdge> edges;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<CollectionDataSetEdge> edges) {
            this.edges = edges;
            return this;
        }

        public CollectionDataSetConnection build() {
            return new CollectionDataSetConnection(pageInfo, edges);
        }

    }
}
