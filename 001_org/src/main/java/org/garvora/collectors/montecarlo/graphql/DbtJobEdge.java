package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * A DbtJob paired with its cursor. Either may be null, so a reader must handle an edge with no
 * job.
 */
public class DbtJobEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private DbtJob node;
    private String cursor;

    public DbtJobEdge() {
    }

    public DbtJobEdge(DbtJob node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtJob getNode() {
        return node;
    }

    public void setNode(DbtJob node) {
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
        // A null node or cursor is omitted. With both null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DbtJobEdge.Builder builder() {
        return new DbtJobEdge.Builder();
    }

    public static class Builder {

        private DbtJob node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtJob node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public DbtJobEdge build() {
            // Each build creates a new edge from the Builder's current node and cursor.
            return new DbtJobEdge(node, cursor);
        }

    }
}
