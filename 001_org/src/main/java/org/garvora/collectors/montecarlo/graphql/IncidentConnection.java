/*
 * Holds one page of incidents. It combines a PageInfo for the page, a list of IncidentEdge items
 * (each with one incident and its cursor) and an optional total count. Objects are filled by
 * setters or by the nested Builder, whose build() passes all three values to the all-argument
 * constructor. toString prints only the non-null fields, in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IncidentConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a Bean Validation constraint only. Nothing here rejects a null pageInfo or edges
     * unless a validator is run on the object.
     */
    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<IncidentEdge> edges;
    /**
     * This is an Integer rather than an int, so an absent count stays null instead of reading as
     * 0, and toString then omits it.
     */
    private Integer totalCount;

    public IncidentConnection() {
    }

    public IncidentConnection(PageInfo pageInfo, List<IncidentEdge> edges, Integer totalCount) {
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

    public List<IncidentEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<IncidentEdge> edges) {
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
        // With page info and edges set but no count, the output is "{ pageInfo: ..., edges: ...
        // }". An object with all three fields null prints "{  }".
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

    public static IncidentConnection.Builder builder() {
        return new IncidentConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<IncidentEdge> edges;
        private Integer totalCount;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<IncidentEdge> edges) {
            this.edges = edges;
            return this;
        }

        public Builder setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public IncidentConnection build() {
            return new IncidentConnection(pageInfo, edges, totalCount);
        }

    }
}
