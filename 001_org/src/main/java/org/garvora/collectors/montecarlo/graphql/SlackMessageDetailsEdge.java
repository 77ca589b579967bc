/*
 * Pairs one Slack message details node with its cursor, the element type of the message details
 * connection's edge list. It offers setters, a fluent Builder and a toString that shows only
 * non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SlackMessageDetailsEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private SlackMessageDetails node;
    private String cursor;

    public SlackMessageDetailsEdge() {
    }

    public SlackMessageDetailsEdge(SlackMessageDetails node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public SlackMessageDetails getNode() {
        return node;
    }

    public void setNode(SlackMessageDetails node) {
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
        // Null fields are left out. For example, node set and cursor null yields "{ node: " plus
        // getEntry's rendering of the node and " }", and both null yields "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static SlackMessageDetailsEdge.Builder builder() {
        return new SlackMessageDetailsEdge.Builder();
    }

    public static class Builder {

        private SlackMessageDetails node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(SlackMessageDetails node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Builds a fresh edge from the current builder values on every call, so the builder can be
         * reused without affecting earlier results.
         */
        public SlackMessageDetailsEdge build() {
            return new SlackMessageDetailsEdge(node, cursor);
        }

    }
}
