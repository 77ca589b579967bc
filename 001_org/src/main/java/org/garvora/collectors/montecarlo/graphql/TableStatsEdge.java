/*
 * Holds one TableStats node and its cursor, and is the element type of the edges list in
 * TableStatsConnection. It provides setters, a Builder, and a toString that omits null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableStatsEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private TableStats node;
    /**
     * Stored as plain text, and nothing here interprets it.
     */
    private String cursor;

    public TableStatsEdge() {
    }

    public TableStatsEdge(TableStats node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public TableStats getNode() {
        return node;
    }

    public void setNode(TableStats node) {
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
        // For example, a node with a null cursor prints only the node entry between "{ " and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static TableStatsEdge.Builder builder() {
        return new TableStatsEdge.Builder();
    }

    public static class Builder {

        private TableStats node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(TableStats node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * No field is required, so an empty builder yields an edge with both fields null.
         */
        public TableStatsEdge build() {
            return new TableStatsEdge(node, cursor);
        }

    }
}
