/*
 * Pairs a node with its cursor for a paginated list of dbt model results. Its node is typed as
 * DbtRunResult rather than DbtModelResult. Values come from setters or from the nested Builder.
 * toString prints only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DbtModelResultsEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The node is a DbtRunResult. Code that expects a DbtModelResult must use DbtModelsEdge
     * instead.
     */
    private DbtRunResult node;
    private String cursor;

    public DbtModelResultsEdge() {
    }

    public DbtModelResultsEdge(DbtRunResult node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtRunResult getNode() {
        return node;
    }

    public void setNode(DbtRunResult node) {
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
        // The output is braces around "node: ..." and "cursor: ...", each included only when that
        // field is non-null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DbtModelResultsEdge.Builder builder() {
        return new DbtModelResultsEdge.Builder();
    }

    public static class Builder {

        private DbtRunResult node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtRunResult node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * No checks are made; nulls pass straight through to the new edge.
         */
        public DbtModelResultsEdge build() {
            return new DbtModelResultsEdge(node, cursor);
        }

    }
}
