/*
 * Pairs one TablePartitionKeys node with the cursor string that marks its place in a page of
 * results. It is the element type of the edge list in TablePartitionKeysConnection. It offers
 * setters, a Builder, and a toString that prints only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TablePartitionKeysEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private TablePartitionKeys node;
    /**
     * Treated as opaque text, since nothing here parses or checks it.
     */
    private String cursor;

    public TablePartitionKeysEdge() {
    }

    public TablePartitionKeysEdge(TablePartitionKeys node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public TablePartitionKeys getNode() {
        return node;
    }

    public void setNode(TablePartitionKeys node) {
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
        // With a node set and a null cursor, the output is "{ node: " followed by the node's entry
        // and then " }". The cursor part is left out entirely.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static TablePartitionKeysEdge.Builder builder() {
        return new TablePartitionKeysEdge.Builder();
    }

    public static class Builder {

        private TablePartitionKeys node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(TablePartitionKeys node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Neither field is required here, so build succeeds even when both are unset.
         */
        public TablePartitionKeysEdge build() {
            return new TablePartitionKeysEdge(node, cursor);
        }

    }
}
