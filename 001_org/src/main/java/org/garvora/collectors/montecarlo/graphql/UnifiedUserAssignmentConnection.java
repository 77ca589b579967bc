/*
 * Holds one page of assignment results as a PageInfo plus a list of UnifiedUserAssignmentEdge
 * entries. It can be filled by constructor, setters or Builder. toString writes whichever of the
 * two fields are non-null, pageInfo first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UnifiedUserAssignmentConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private PageInfo pageInfo;
    @NotNull
    private List<UnifiedUserAssignmentEdge> edges;

    public UnifiedUserAssignmentConnection() {
    }

    public UnifiedUserAssignmentConnection(PageInfo pageInfo, List<UnifiedUserAssignmentEdge> edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<UnifiedUserAssignmentEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<UnifiedUserAssignmentEdge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static UnifiedUserAssignmentConnection.Builder builder() {
        return new UnifiedUserAssignmentConnection.Builder();
    }

    public static class Builder {

        private PageInfo pageInfo;
        private List<UnifiedUserAssignmentEdge> edges;

        public Builder() {
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setEdges(List<UnifiedUserAssignmentEdge> edges) {
            this.edges = edges;
            return this;
        }

        public UnifiedUserAssignmentConnection build() {
            return new UnifiedUserAssignmentConnection(pageInfo, edges);
        }

    }
}
