/*
 * Pairs one EventComment node with the cursor string that locates it within a comment page; values
 * are set by constructor, setters or Builder and shown by toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class EventCommentEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private EventComment node;
    private String cursor;

    public EventCommentEdge() {
    }

    public EventCommentEdge(EventComment node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public EventComment getNode() {
        return node;
    }

    public void setNode(EventComment node) {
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
        // An edge with only a cursor prints as { cursor: <entry> }; the node, when present, is
        // handed whole to getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static EventCommentEdge.Builder builder() {
        return new EventCommentEdge.Builder();
    }

    public static class Builder {

        private EventComment node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(EventComment node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Creates a fresh edge on each call; the node reference is shared, not copied.
         */
        public EventCommentEdge build() {
            return new EventCommentEdge(node, cursor);
        }

    }
}
