/*
 * Pairs one widget node with the cursor string that marks its position, as an element of the
 * widget connection's edges list. Fields are set through setters or the nested Builder, and
 * toString lists the non-null fields in braces via GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DataExplorerWidgetTypeEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private DataExplorerWidgetType node;
    /**
     * Held as an opaque string that this class neither parses nor validates.
     */
    private String cursor;

    public DataExplorerWidgetTypeEdge() {
    }

    public DataExplorerWidgetTypeEdge(DataExplorerWidgetType node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DataExplorerWidgetType getNode() {
        return node;
    }

    public void setNode(DataExplorerWidgetType node) {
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
        // Output order is node, then cursor; a null field is left out, so a new empty edge prints
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DataExplorerWidgetTypeEdge.Builder builder() {
        return new DataExplorerWidgetTypeEdge.Builder();
    }

    public static class Builder {

        private DataExplorerWidgetType node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DataExplorerWidgetType node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Builds a fresh edge from the Builder's current node and cursor; fields never set stay
         * null.
         */
        public DataExplorerWidgetTypeEdge build() {
            return new DataExplorerWidgetTypeEdge(node, cursor);
        }

    }
}
