/*
 * Wraps one dashboard node together with its cursor string as an element of the dashboard
 * connection's edges. Values come in through setters or the nested Builder, and toString renders
 * the non-null ones inside braces using GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DataExplorerDashboardTypeEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private DataExplorerDashboardType node;
    private String cursor;

    public DataExplorerDashboardTypeEdge() {
    }

    /**
     * Stores both arguments as given, null included; no check ties the cursor to the node.
     */
    public DataExplorerDashboardTypeEdge(DataExplorerDashboardType node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DataExplorerDashboardType getNode() {
        return node;
    }

    public void setNode(DataExplorerDashboardType node) {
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
        // node comes before cursor in the text; with only a cursor set, the result is "{ cursor:
        // ... }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DataExplorerDashboardTypeEdge.Builder builder() {
        return new DataExplorerDashboardTypeEdge.Builder();
    }

    public static class Builder {

        private DataExplorerDashboardType node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DataExplorerDashboardType node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Returns a new edge on every call, so reusing the Builder after build does not alter
         * objects already built.
         */
        public DataExplorerDashboardTypeEdge build() {
            return new DataExplorerDashboardTypeEdge(node, cursor);
        }

    }
}
