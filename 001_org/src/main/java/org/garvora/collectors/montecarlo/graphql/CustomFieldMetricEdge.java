/*
 * Pairs one CustomFieldMetric with a cursor string, set directly or through the nested Builder,
 * and prints whichever of the two is not null through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CustomFieldMetricEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomFieldMetric node;
    private String cursor;

    public CustomFieldMetricEdge() {
    }

    /**
     * No null checks are made; a null node or cursor is stored and then left out of toString.
     */
    public CustomFieldMetricEdge(CustomFieldMetric node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public CustomFieldMetric getNode() {
        return node;
    }

    public void setNode(CustomFieldMetric node) {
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
        // If both fields are null the result is the bare "{  }"; with only cursor set there is one
        // entry and no ", " separator.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static CustomFieldMetricEdge.Builder builder() {
        return new CustomFieldMetricEdge.Builder();
    }

    public static class Builder {

        private CustomFieldMetric node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(CustomFieldMetric node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call makes a new edge from the current values, so one Builder can yield several
         * edges if the cursor is changed between calls.
         */
        public CustomFieldMetricEdge build() {
            return new CustomFieldMetricEdge(node, cursor);
        }

    }
}
