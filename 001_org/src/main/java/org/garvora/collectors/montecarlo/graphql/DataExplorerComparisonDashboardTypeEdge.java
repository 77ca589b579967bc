/*
 * Pairs one comparison-dashboard node with its cursor string, and serves as the element type of
 * the matching connection's edges list. Instances are made through setters or the nested Builder,
 * and toString lists only the non-null fields inside braces using
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DataExplorerComparisonDashboardTypeEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private DataExplorerComparisonDashboardType node;
    /**
     * Kept as an opaque string; nothing in this class reads or checks its content.
     */
    private String cursor;

    public DataExplorerComparisonDashboardTypeEdge() {
    }

    public DataExplorerComparisonDashboardTypeEdge(DataExplorerComparisonDashboardType node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DataExplorerComparisonDashboardType getNode() {
        return node;
    }

    public void setNode(DataExplorerComparisonDashboardType node) {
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
        // Field order in the output is fixed as node then cursor; a null field is skipped, so an
        // edge with neither set prints as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DataExplorerComparisonDashboardTypeEdge.Builder builder() {
        return new DataExplorerComparisonDashboardTypeEdge.Builder();
    }

    public static class Builder {

        private DataExplorerComparisonDashboardType node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DataExplorerComparisonDashboardType node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each build returns a fresh edge holding the Builder's current node and cursor; values
         * never set stay null.
         */
        public DataExplorerComparisonDashboardTypeEdge build() {
            return new DataExplorerComparisonDashboardTypeEdge(node, cursor);
        }

    }
}
