/*
 * Pairs one UnifiedUser node with a cursor string through a constructor, setters or Builder.
 * toString lists node and then cursor, leaving out any null field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UnifiedUserEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Held by reference, so a UnifiedUser changed after it was set is reflected here.
     */
    private UnifiedUser node;
    /**
     * Stored as given and never parsed or checked in this class.
     */
    private String cursor;

    public UnifiedUserEdge() {
    }

    public UnifiedUserEdge(UnifiedUser node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public UnifiedUser getNode() {
        return node;
    }

    public void setNode(UnifiedUser node) {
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
        // With only the node set, the result is "{ node: ... }". An untouched edge prints "{  }".
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static UnifiedUserEdge.Builder builder() {
        return new UnifiedUserEdge.Builder();
    }

    public static class Builder {

        private UnifiedUser node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(UnifiedUser node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Builds a new edge from the builder's current values on every call, so one builder can be
         * reused.
         */
        public UnifiedUserEdge build() {
            return new UnifiedUserEdge(node, cursor);
        }

    }
}
