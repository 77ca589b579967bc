/*
 * Pairs one CollectionBlock node with a cursor String, with no required fields or checks. The
 * constructor, the setters and the Builder all store values as given, and toString prints the
 * non-null ones through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CollectionBlockEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private CollectionBlock node;
    private String cursor;

    public CollectionBlockEdge() {
    }

    public CollectionBlockEdge(CollectionBlock node, String cursor) {
        // The node is the same object passed in, not a copy, so edits made to it elsewhere appear
        // through getNode.
        this.node = node;
        this.cursor = cursor;
    }

    public CollectionBlock getNode() {
        return node;
    }

    public void setNode(CollectionBlock node) {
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
        // Example: cursor "c" with node null gives "{ cursor: " + getEntry("c") + " }".
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static CollectionBlockEdge.Builder builder() {
        return new CollectionBlockEdge.Builder();
    }

    public static class Builder {

        private CollectionBlock node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(CollectionBlock node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Any setter left uncalled leaves its field null in the built edge.
         */
        public CollectionBlockEdge build() {
            return new CollectionBlockEdge(node, cursor);
        }

    }
}
