/*
 * Pairs one dimension tracking suggestion with the cursor string that marks its place in a paged
 * result, as the element type of the edges list in DimensionTrackingSuggestionsConnection. It
 * offers accessors, a fluent Builder that hands node and cursor to the two-argument constructor,
 * and a toString that prints only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DimensionTrackingSuggestionsEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private DimensionTrackingSuggestions node;
    /**
     * Kept as an opaque string; nothing here parses or validates it, and it stays null when
     * neither the constructor nor the Builder sets it.
     */
    private String cursor;

    public DimensionTrackingSuggestionsEdge() {
    }

    public DimensionTrackingSuggestionsEdge(DimensionTrackingSuggestions node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DimensionTrackingSuggestions getNode() {
        return node;
    }

    public void setNode(DimensionTrackingSuggestions node) {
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
        // The node goes through GraphQLRequestSerializer.getEntry just like the cursor; with only
        // cursor set the output is { cursor: ... }, and with both null it is {  }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DimensionTrackingSuggestionsEdge.Builder builder() {
        return new DimensionTrackingSuggestionsEdge.Builder();
    }

    public static class Builder {

        private DimensionTrackingSuggestions node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DimensionTrackingSuggestions node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public DimensionTrackingSuggestionsEdge build() {
            return new DimensionTrackingSuggestionsEdge(node, cursor);
        }

    }
}
