/*
 * Pairs one TableTag node with its cursor string and is the element type of the edges list in
 * TableTagConnection. It offers setters, a Builder, and a toString that lists only the non-null
 * fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableTagEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private TableTag node;
    /**
     * Opaque text that is stored and returned unchanged.
     */
    private String cursor;

    public TableTagEdge() {
    }

    public TableTagEdge(TableTag node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public TableTag getNode() {
        return node;
    }

    public void setNode(TableTag node) {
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
        // When both fields are null, the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static TableTagEdge.Builder builder() {
        return new TableTagEdge.Builder();
    }

    public static class Builder {

        private TableTag node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(TableTag node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Neither field is required, so build always succeeds, even on an empty builder.
         */
        public TableTagEdge build() {
            return new TableTagEdge(node, cursor);
        }

    }
}
