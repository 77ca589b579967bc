/*
 * Wraps one table health result with its cursor as a single entry of a
 * WarehouseTableHealthConnection's edge list. It can be filled by setters, the two-argument
 * constructor or the nested Builder; toString prints the non-null fields inside braces, node
 * before cursor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class WarehouseTableHealthEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private WarehouseTableHealth node;
    private String cursor;

    public WarehouseTableHealthEdge() {
    }

    public WarehouseTableHealthEdge(WarehouseTableHealth node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public WarehouseTableHealth getNode() {
        return node;
    }

    public void setNode(WarehouseTableHealth node) {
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
        // node is formatted by getEntry, so its text follows getEntry's handling of
        // WarehouseTableHealth; both fields null gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static WarehouseTableHealthEdge.Builder builder() {
        return new WarehouseTableHealthEdge.Builder();
    }

    public static class Builder {

        private WarehouseTableHealth node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(WarehouseTableHealth node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Builds a new edge from the builder's current node and cursor; unset values are null, and
         * the builder can be reused for further edges.
         */
        public WarehouseTableHealthEdge build() {
            return new WarehouseTableHealthEdge(node, cursor);
        }

    }
}
