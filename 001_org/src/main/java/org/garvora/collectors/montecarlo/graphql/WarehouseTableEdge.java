/*
 * Pairs a single warehouse table with its cursor string, forming one entry in a
 * WarehouseTableConnection's edge list. Values arrive through setters, the two-argument
 * constructor or the nested Builder, and toString prints only the non-null ones inside braces,
 * node first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class WarehouseTableEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private WarehouseTable node;
    private String cursor;

    public WarehouseTableEdge() {
    }

    public WarehouseTableEdge(WarehouseTable node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public WarehouseTable getNode() {
        return node;
    }

    public void setNode(WarehouseTable node) {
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
        // node is formatted through getEntry, so its text depends on how getEntry handles a
        // WarehouseTable; with both fields null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static WarehouseTableEdge.Builder builder() {
        return new WarehouseTableEdge.Builder();
    }

    public static class Builder {

        private WarehouseTable node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(WarehouseTable node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Makes a fresh edge from the builder's current values; anything never set stays null.
         */
        public WarehouseTableEdge build() {
            return new WarehouseTableEdge(node, cursor);
        }

    }
}
