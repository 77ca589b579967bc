/*
 * Pairs one TableFieldToBi node with its cursor string; this is the element type of
 * TableFieldToBiConnection's edge list. Both fields come from the constructor, the setters or the
 * Builder, and toString prints the non-null ones.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableFieldToBiEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private TableFieldToBi node;
    private String cursor;

    public TableFieldToBiEdge() {
    }

    public TableFieldToBiEdge(TableFieldToBi node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public TableFieldToBi getNode() {
        return node;
    }

    public void setNode(TableFieldToBi node) {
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
        // Node comes before cursor and each is added only when non-null, so an edge with only a
        // cursor prints "{ cursor: ... }" and an empty one prints "{  }".
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static TableFieldToBiEdge.Builder builder() {
        return new TableFieldToBiEdge.Builder();
    }

    public static class Builder {

        private TableFieldToBi node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(TableFieldToBi node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each build creates a new edge from the builder's current node and cursor without
         * checking either.
         */
        public TableFieldToBiEdge build() {
            return new TableFieldToBiEdge(node, cursor);
        }

    }
}
