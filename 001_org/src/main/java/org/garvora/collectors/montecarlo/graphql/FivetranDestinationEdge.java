/*
 * Pairs one FivetranDestination node with a cursor string and serves as the element type of a
 * connection's edge list. It is built by setters, the two-argument constructor or the Builder, and
 * toString prints only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FivetranDestinationEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private FivetranDestination node;
    private String cursor;

    public FivetranDestinationEdge() {
    }

    public FivetranDestinationEdge(FivetranDestination node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public FivetranDestination getNode() {
        return node;
    }

    public void setNode(FivetranDestination node) {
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
        // Each value goes through GraphQLRequestSerializer.getEntry. A null node or cursor is left
        // out rather than printed, so an edge with only a cursor shows just that one entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static FivetranDestinationEdge.Builder builder() {
        return new FivetranDestinationEdge.Builder();
    }

    public static class Builder {

        private FivetranDestination node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(FivetranDestination node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call makes a new edge from the builder's current values, so one Builder can produce
         * several edges.
         */
        public FivetranDestinationEdge build() {
            return new FivetranDestinationEdge(node, cursor);
        }

    }
}
