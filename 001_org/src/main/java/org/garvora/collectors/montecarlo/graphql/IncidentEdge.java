/*
 * Pairs one Incident node with the cursor string marking its place in a paginated list, the
 * element type held by IncidentConnection. It is filled through setters or the nested Builder, and
 * toString shows node then cursor, skipping either when null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class IncidentEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serializing an edge also serializes this Incident, so that type's serializability decides
     * whether the edge can be written.
     */
    private Incident node;
    private String cursor;

    public IncidentEdge() {
    }

    public IncidentEdge(Incident node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public Incident getNode() {
        return node;
    }

    public void setNode(Incident node) {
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

    public static IncidentEdge.Builder builder() {
        return new IncidentEdge.Builder();
    }

    public static class Builder {

        private Incident node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(Incident node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call creates a new edge from the builder's current values. The node reference is
         * shared, not copied.
         */
        public IncidentEdge build() {
            return new IncidentEdge(node, cursor);
        }

    }
}
