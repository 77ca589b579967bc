/*
 * Represents one edge of a CustomRule connection: the rule node plus the cursor string that marks
 * its position for paging. It can be made by the constructor, by setters or by the Builder, and
 * toString lists only the non-null fields through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CustomRuleEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomRule node;
    private String cursor;

    public CustomRuleEdge() {
    }

    public CustomRuleEdge(CustomRule node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public CustomRule getNode() {
        return node;
    }

    public void setNode(CustomRule node) {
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
        // Output order is fixed as node then cursor; e.g. with only cursor set the result is "{
        // cursor: ... }", and with nothing set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static CustomRuleEdge.Builder builder() {
        return new CustomRuleEdge.Builder();
    }

    public static class Builder {

        private CustomRule node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(CustomRule node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public CustomRuleEdge build() {
            return new CustomRuleEdge(node, cursor);
        }

    }
}
