/*
 * Groups a list of DeltaLogConnectionEdge objects with one DeltaLogConnectionPageInfo. Each edge
 * pairs a cursor string with a DeltaLog node, and the page info holds an end cursor and a
 * next-page flag. Values arrive through the two-argument constructor, the setters or the Builder.
 * They are stored as the same references passed in, so the edges list is shared with the caller
 * rather than copied.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DeltaLogConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private List<DeltaLogConnectionEdge> edges;
    @NotNull
    private DeltaLogConnectionPageInfo pageInfo;

    public DeltaLogConnection() {
    }

    public DeltaLogConnection(List<DeltaLogConnectionEdge> edges, DeltaLogConnectionPageInfo pageInfo) {
        this.edges = edges;
        this.pageInfo = pageInfo;
    }

    public List<DeltaLogConnectionEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<DeltaLogConnectionEdge> edges) {
        this.edges = edges;
    }

    public DeltaLogConnectionPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(DeltaLogConnectionPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Fields print in declaration order, edges then pageInfo, joined by ", " when both are
        // present. A null field is skipped, so setting only pageInfo gives a single entry with no
        // separator.
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        return joiner.toString();
    }

    public static DeltaLogConnection.Builder builder() {
        return new DeltaLogConnection.Builder();
    }

    public static class Builder {

        private List<DeltaLogConnectionEdge> edges;
        private DeltaLogConnectionPageInfo pageInfo;

        public Builder() {
        }

        public Builder setEdges(List<DeltaLogConnectionEdge> edges) {
            this.edges = edges;
            return this;
        }

        public Builder setPageInfo(DeltaLogConnectionPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public DeltaLogConnection build() {
            return new DeltaLogConnection(edges, pageInfo);
        }

    }
}
