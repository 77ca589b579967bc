/*
 * Wraps one FieldHealthSuggestions node together with a cursor string and renders the non-null
 * parts as brace-wrapped text. The nested Builder collects both values and calls the two-argument
 * constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FieldHealthSuggestionsEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private FieldHealthSuggestions node;
    /**
     * Kept as an uninterpreted string; nothing in this class parses or compares cursors.
     */
    private String cursor;

    public FieldHealthSuggestionsEdge() {
    }

    public FieldHealthSuggestionsEdge(FieldHealthSuggestions node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public FieldHealthSuggestions getNode() {
        return node;
    }

    public void setNode(FieldHealthSuggestions node) {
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
        // The node is passed to getEntry whole, so its part of the text depends on how getEntry
        // renders a FieldHealthSuggestions object. A null node drops that entry and leaves only
        // the cursor, for example "{ cursor: " plus getEntry of the cursor, then " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static FieldHealthSuggestionsEdge.Builder builder() {
        return new FieldHealthSuggestionsEdge.Builder();
    }

    public static class Builder {

        private FieldHealthSuggestions node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(FieldHealthSuggestions node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public FieldHealthSuggestionsEdge build() {
            return new FieldHealthSuggestionsEdge(node, cursor);
        }

    }
}
