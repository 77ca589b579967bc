/*
 * Wraps one IncidentReaction with the cursor string for its position in a paginated list; it is
 * the element type of IncidentReactionConnection's edges. It is filled by setters or the nested
 * Builder, and toString lists node then cursor, each only when non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class IncidentReactionEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serializing the edge also writes this reaction and everything it references, so those types
     * decide whether the edge can be serialized.
     */
    private IncidentReaction node;
    private String cursor;

    public IncidentReactionEdge() {
    }

    public IncidentReactionEdge(IncidentReaction node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public IncidentReaction getNode() {
        return node;
    }

    public void setNode(IncidentReaction node) {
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
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static IncidentReactionEdge.Builder builder() {
        return new IncidentReactionEdge.Builder();
    }

    public static class Builder {

        private IncidentReaction node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(IncidentReaction node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Creates a new edge on each call from the builder's current values. The reaction
         * reference is shared with the caller, not copied.
         */
        public IncidentReactionEdge build() {
            return new IncidentReactionEdge(node, cursor);
        }

    }
}
