/*
 * Pairs one CustomRuleQuery node with its cursor string, the unit that CustomRuleQueryConnection
 * keeps in its edges list. It is filled through setters, the constructor or the Builder, and
 * toString prints only the non-null members.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CustomRuleQueryEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomRuleQuery node;
    /**
     * The cursor is stored and printed as given; nothing here parses or validates it.
     */
    private String cursor;

    public CustomRuleQueryEdge() {
    }

    public CustomRuleQueryEdge(CustomRuleQuery node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public CustomRuleQuery getNode() {
        return node;
    }

    public void setNode(CustomRuleQuery node) {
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
        // Node always comes before cursor in the output, whatever order the setters were called
        // in; with both null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static CustomRuleQueryEdge.Builder builder() {
        return new CustomRuleQueryEdge.Builder();
    }

    public static class Builder {

        private CustomRuleQuery node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(CustomRuleQuery node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call creates a new edge from the builder's current values, so one builder can
         * produce several edges, and unset fields stay null.
         */
        public CustomRuleQueryEdge build() {
            return new CustomRuleQueryEdge(node, cursor);
        }

    }
}
