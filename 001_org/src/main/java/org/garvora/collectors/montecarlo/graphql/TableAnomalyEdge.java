/*
 * Pairs one TableAnomaly node with its cursor string; this is the element type of
 * TableAnomalyConnection's edge list. The Builder and the two-argument constructor set both fields
 * in one step, and toString prints whichever of them are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableAnomalyEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private TableAnomaly node;
    private String cursor;

    public TableAnomalyEdge() {
    }

    public TableAnomalyEdge(TableAnomaly node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public TableAnomaly getNode() {
        return node;
    }

    public void setNode(TableAnomaly node) {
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
        // Each field is added only when non-null, node before cursor; an edge with only a cursor
        // prints "{ cursor: ... }" and one with neither prints "{  }".
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static TableAnomalyEdge.Builder builder() {
        return new TableAnomalyEdge.Builder();
    }

    public static class Builder {

        private TableAnomaly node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(TableAnomaly node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * build checks neither value, so a missing node or cursor stays null in the result.
         */
        public TableAnomalyEdge build() {
            return new TableAnomalyEdge(node, cursor);
        }

    }
}
