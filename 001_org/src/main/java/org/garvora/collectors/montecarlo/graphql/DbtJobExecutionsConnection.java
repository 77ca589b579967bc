/*
 * Holds one page of DbtJobExecutionsEdge results: the paging info, the edges, and two optional
 * counts. It can be filled through the no-argument constructor and setters, or built in one step
 * with the nested Builder. The Builder just collects values and passes them to the all-argument
 * constructor. toString renders only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Constructing post transformation graph objects.
 */
public class DbtJobExecutionsConnection implements Serializable {
private static final long serialVersionUID = 1L;


    @NotNull
    private PageInfo pageInfo;
    
    @NotNull
    private List<DbtJobExecutionsEdge> edges;
    
    /**
     * Optional counts: null means the value was not set, and toString omits it.
     */
    private Integer edgeCount;
    
    private Integer totalCount;
        
    public DbtJobExecutionsConnection() {
        // Default constructor
    }
    
    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * this object.
     */
    public DbtJobExecutionsConnection(PageInfo pageInfo, List<DbtJobExecutionsEdge> edges, Integer edgeCount, Integer totalCount) {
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

    public List<DbtJobExecutionsEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<DbtJobExecutionsEdge> edges) {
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
        // Joins the set fields with ", " between "{ " and " }". With every field null nothing is
        // added and the result is "{  }".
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
        
        private List<DbtJobExecutionsEdge> edges;
        
        private Integer edgeCount;
        
        private Integer totalCount;

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<DbtJobExecutionsEdge> edges) {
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
         * No field is required here; any value left unset stays null in the built object.
         */
        public DbtJobExecutionsConnection build() {
            return new DbtJobExecutionsConnection(pageInfo, edges, edgeCount, totalCount);
        }
    }
}
