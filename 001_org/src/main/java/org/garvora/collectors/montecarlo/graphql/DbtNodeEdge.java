/*
 * Pairs one DbtNode with its cursor string in a paginated list. DbtNodeConnection holds a list of
 * these. The nested Builder gathers the same two values for the two-argument constructor. toString
 * prints only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DbtNodeEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field is annotated, so either may be null; toString then skips it.
     */
    private DbtNode node;
    private String cursor;

    public DbtNodeEdge() {
    }

    public DbtNodeEdge(DbtNode node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtNode getNode() {
        return node;
    }

    public void setNode(DbtNode node) {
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
        // With node set and cursor null, the output is "{ node: ... }", where the node part comes
        // from getEntry on the whole DbtNode.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DbtNodeEdge.Builder builder() {
        return new DbtNodeEdge.Builder();
    }

    public static class Builder {

        private DbtNode node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtNode node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * No validation is done; each call returns a new edge with the builder's current values.
         */
        public DbtNodeEdge build() {
            return new DbtNodeEdge(node, cursor);
        }

    }
}
