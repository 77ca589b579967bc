/*
 * Pairs one Slack engagement node with its cursor string, the item type held in the engagement
 * connection's edge list. It is a plain mutable value with a fluent Builder and a toString that
 * lists only non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SlackEngagementEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private SlackEngagement node;
    private String cursor;

    public SlackEngagementEdge() {
    }

    public SlackEngagementEdge(SlackEngagement node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public SlackEngagement getNode() {
        return node;
    }

    public void setNode(SlackEngagement node) {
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
        // A null field is skipped rather than printed. For example, with node null and cursor "c1"
        // the result is "{ cursor: " followed by getEntry's rendering of "c1" and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static SlackEngagementEdge.Builder builder() {
        return new SlackEngagementEdge.Builder();
    }

    public static class Builder {

        private SlackEngagement node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(SlackEngagement node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call makes a new edge from the builder's current values, so one builder can be
         * reused and later setter calls do not change edges already built.
         */
        public SlackEngagementEdge build() {
            return new SlackEngagementEdge(node, cursor);
        }

    }
}
