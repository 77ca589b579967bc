/*
 * Holds one page of UserInvite results: the PageInfo used to move between pages, the list of
 * UserInviteEdge entries, and two optional counts. A connection can be filled by setters, by the
 * four-argument constructor, or by the nested Builder, whose build() passes its fields through in
 * the same order. toString writes the non-null fields in { } form, each value formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UserInviteConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<UserInviteEdge> edges;
    /**
     * Both counts are nullable and stored as given. Nothing here compares them with edges.size(),
     * so a page holding 3 edges may report any edgeCount.
     */
    private Integer totalCount;
    private Integer edgeCount;

    public UserInviteConnection() {
    }

    public UserInviteConnection(PageInfo pageInfo, List<UserInviteEdge> edges, Integer totalCount, Integer edgeCount) {
        this.pageInfo = pageInfo;
        // The edges list is kept by reference and is not copied, so changes to the caller's list
        // are seen here.
        this.edges = edges;
        this.totalCount = totalCount;
        this.edgeCount = edgeCount;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<UserInviteEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<UserInviteEdge> edges) {
        this.edges = edges;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getEdgeCount() {
        return edgeCount;
    }

    public void setEdgeCount(Integer edgeCount) {
        this.edgeCount = edgeCount;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        // A null edges list is omitted, but an empty list is still written, so the two cases print
        // differently: the empty one adds an "edges: " entry.
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        if (totalCount != null) {
            joiner.add("totalCount: " + GraphQLRequestSerializer.getEntry(totalCount));
        }
        if (edgeCount != null) {
            joiner.add("edgeCount: " + GraphQLRequestSerializer.getEntry(edgeCount));
        }
        return joiner.toString();
    }

    public static UserInviteConnection.Builder builder() {
        return new UserInviteConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<UserInviteEdge> edges;
        private Integer totalCount;
        private Integer edgeCount;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<UserInviteEdge> edges) {
            this.edges = edges;
            return this;
        }

        public Builder setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Builder setEdgeCount(Integer edgeCount) {
            this.edgeCount = edgeCount;
            return this;
        }

        /**
         * Each call makes a new connection that shares the builder's current list and PageInfo
         * objects with any other connection built from the same values.
         */
        public UserInviteConnection build() {
            return new UserInviteConnection(pageInfo, edges, totalCount, edgeCount);
        }

    }
}
