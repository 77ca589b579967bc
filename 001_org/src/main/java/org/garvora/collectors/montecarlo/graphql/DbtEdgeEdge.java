package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * A DbtEdge paired with its cursor. Both fields are optional, so a reader must handle an edge
 * whose node is null.
 */
public class DbtEdgeEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private DbtEdge node;
    private String cursor;

    public DbtEdgeEdge() {
    }

    public DbtEdgeEdge(DbtEdge node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtEdge getNode() {
        return node;
    }

    public void setNode(DbtEdge node) {
        this.node = node;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    @Override
    public String toString() {
        // A null node or cursor is skipped. With both null the output is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DbtEdgeEdge.Builder builder() {
        return new DbtEdgeEdge.Builder();
    }

    public static class Builder {

        private DbtEdge node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtEdge node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public DbtEdgeEdge build() {
            // Builds a new edge from the current node and cursor each time it is called.
            return new DbtEdgeEdge(node, cursor);
        }

    }
}
