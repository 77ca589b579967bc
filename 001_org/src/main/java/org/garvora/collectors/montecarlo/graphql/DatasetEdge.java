package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * One dataset paired with its cursor. Neither is required, so a reader must handle an edge with a
 * null node.
 */
public class DatasetEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private Dataset node;
    private String cursor;

    public DatasetEdge() {
    }

    public DatasetEdge(Dataset node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public Dataset getNode() {
        return node;
    }

    public void setNode(Dataset node) {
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
        // A null node or cursor is dropped. With both null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DatasetEdge.Builder builder() {
        return new DatasetEdge.Builder();
    }

    public static class Builder {

        private Dataset node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(Dataset node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public DatasetEdge build() {
            // Each build makes a fresh edge from the Builder's current node and cursor.
            return new DatasetEdge(node, cursor);
        }

    }
}
