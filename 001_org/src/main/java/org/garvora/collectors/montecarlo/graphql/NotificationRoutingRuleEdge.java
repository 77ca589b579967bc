/*
 * Pairs one routing-rule node with its string cursor, as the element of the matching connection's
 * edges list. The object is built with setters, the two-argument constructor or the Builder, and
 * toString renders only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class NotificationRoutingRuleEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field is annotated or checked, so either may be null, and toString then omits it.
     */
    private NotificationRoutingRule node;
    private String cursor;

    public NotificationRoutingRuleEdge() {
    }

    public NotificationRoutingRuleEdge(NotificationRoutingRule node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public NotificationRoutingRule getNode() {
        return node;
    }

    public void setNode(NotificationRoutingRule node) {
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
        // Fields are emitted in the fixed order node then cursor. A node-only edge renders as a
        // single "node: ..." entry inside the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static NotificationRoutingRuleEdge.Builder builder() {
        return new NotificationRoutingRuleEdge.Builder();
    }

    /**
     * build() passes the builder's current node reference and cursor unchanged to the constructor,
     * so the node object is shared, not copied.
     */
    public static class Builder {

        private NotificationRoutingRule node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(NotificationRoutingRule node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public NotificationRoutingRuleEdge build() {
            return new NotificationRoutingRuleEdge(node, cursor);
        }

    }
}
