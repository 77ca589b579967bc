/*
 * Pairs one SlackChannelV2 node with a cursor string as a serializable bean; this is the element
 * type of SlackChannelV2Connection's edges list. It can be filled by setters, the two-argument
 * constructor, or the nested Builder. toString prints the non-null parts, node before cursor,
 * through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SlackChannelV2Edge implements Serializable {

    private static final long serialVersionUID = 1L;

    private SlackChannelV2 node;
    /**
     * The cursor is held as a plain String, and nothing here reads or checks its content.
     */
    private String cursor;

    public SlackChannelV2Edge() {
    }

    public SlackChannelV2Edge(SlackChannelV2 node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public SlackChannelV2 getNode() {
        return node;
    }

    public void setNode(SlackChannelV2 node) {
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
        // Neither field is required here. A null node and a null cursor give "{  }", and a cursor
        // set on its own gives a single "cursor: " entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static SlackChannelV2Edge.Builder builder() {
        return new SlackChannelV2Edge.Builder();
    }

    public static class Builder {

        private SlackChannelV2 node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(SlackChannelV2 node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public SlackChannelV2Edge build() {
            return new SlackChannelV2Edge(node, cursor);
        }

    }
}
