/*
 * Pairs one UnifiedUserAssignment node with a cursor string and offers a getter, setter and
 * Builder for each. toString writes node before cursor and leaves out any null field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UnifiedUserAssignmentEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The node is held by reference, so changes to that UnifiedUserAssignment after construction
     * show through getNode and toString.
     */
    private UnifiedUserAssignment node;
    /**
     * The cursor is kept as the given text. Nothing in this class creates, parses or checks it.
     */
    private String cursor;

    public UnifiedUserAssignmentEdge() {
    }

    public UnifiedUserAssignmentEdge(UnifiedUserAssignment node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public UnifiedUserAssignment getNode() {
        return node;
    }

    public void setNode(UnifiedUserAssignment node) {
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
        // With only the cursor set, the output is "{ cursor: ... }". With neither field set, it is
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

    public static UnifiedUserAssignmentEdge.Builder builder() {
        return new UnifiedUserAssignmentEdge.Builder();
    }

    public static class Builder {

        private UnifiedUserAssignment node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(UnifiedUserAssignment node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call creates a new edge from the builder's current node reference and cursor.
         */
        public UnifiedUserAssignmentEdge build() {
            return new UnifiedUserAssignmentEdge(node, cursor);
        }

    }
}
