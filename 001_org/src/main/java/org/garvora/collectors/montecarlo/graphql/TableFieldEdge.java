/*
 * Pairs one TableField node with its cursor string; this is the element type of
 * TableFieldConnection's edge list. The constructor and the Builder fill both fields, and toString
 * prints the non-null ones.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableFieldEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private TableField node;
    private String cursor;

    public TableFieldEdge() {
    }

    public TableFieldEdge(TableField node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public TableField getNode() {
        return node;
    }

    public void setNode(TableField node) {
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
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Node comes before cursor and null fields are dropped, so an edge built with only setNode
        // prints "{ node: ... }" and an empty one prints "{  }".
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static TableFieldEdge.Builder builder() {
        return new TableFieldEdge.Builder();
    }

    public static class Builder {

        private TableField node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(TableField node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each build call makes a fresh edge from the builder's current values; neither value is
         * checked.
         */
        public TableFieldEdge build() {
            return new TableFieldEdge(node, cursor);
        }

    }
}
