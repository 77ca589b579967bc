/*
 * Pairs one Resource node with its cursor string in a serializable value object. It has accessors,
 * a Builder that forwards both values to the two-argument constructor, and a toString that lists
 * whichever of the two is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ResourceEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private Resource node;
    private String cursor;

    public ResourceEdge() {
    }

    public ResourceEdge(Resource node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public Resource getNode() {
        return node;
    }

    public void setNode(Resource node) {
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
        // Node comes first, then cursor. The node's own rendering is nested inside through
        // getEntry. A missing cursor leaves "{ node: <entry> }", and a missing node leaves "{
        // cursor: <entry> }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static ResourceEdge.Builder builder() {
        return new ResourceEdge.Builder();
    }

    public static class Builder {

        private Resource node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(Resource node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Every edge built from this builder shares the same node object; nothing is copied.
         */
        public ResourceEdge build() {
            return new ResourceEdge(node, cursor);
        }

    }
}
