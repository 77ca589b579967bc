/*
 * Couples one IncidentsCountByDate node with a cursor string, the element type of
 * IncidentsCountByDateConnection's edge list; it is built through setters, the two-argument
 * constructor or the fluent Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class IncidentsCountByDateEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field is marked required, so an edge may hold only a cursor or only a node.
     */
    private IncidentsCountByDate node;
    private String cursor;

    public IncidentsCountByDateEdge() {
    }

    public IncidentsCountByDateEdge(IncidentsCountByDate node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public IncidentsCountByDate getNode() {
        return node;
    }

    public void setNode(IncidentsCountByDate node) {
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
        // The nested node is passed to getEntry as a whole; an edge with neither field set prints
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

    public static IncidentsCountByDateEdge.Builder builder() {
        return new IncidentsCountByDateEdge.Builder();
    }

    public static class Builder {

        private IncidentsCountByDate node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(IncidentsCountByDate node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call makes a new edge from the builder's current values, so one builder can produce
         * several edges that share the same node reference.
         */
        public IncidentsCountByDateEdge build() {
            return new IncidentsCountByDateEdge(node, cursor);
        }

    }
}
