/*
 * Links a single TableSchemaVersion node with its cursor string and serves as the element type of
 * the edges list in TableSchemaVersionConnection. It is built through setters or the Builder, and
 * toString prints node and cursor only when they are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableSchemaVersionEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private TableSchemaVersion node;
    /**
     * Opaque to this class: it is stored and returned without any checks.
     */
    private String cursor;

    public TableSchemaVersionEdge() {
    }

    public TableSchemaVersionEdge(TableSchemaVersion node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public TableSchemaVersion getNode() {
        return node;
    }

    public void setNode(TableSchemaVersion node) {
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
        // If both fields are null, the method returns "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static TableSchemaVersionEdge.Builder builder() {
        return new TableSchemaVersionEdge.Builder();
    }

    public static class Builder {

        private TableSchemaVersion node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(TableSchemaVersion node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Builds a fresh edge from the current builder state, and neither field is required.
         */
        public TableSchemaVersionEdge build() {
            return new TableSchemaVersionEdge(node, cursor);
        }

    }
}
