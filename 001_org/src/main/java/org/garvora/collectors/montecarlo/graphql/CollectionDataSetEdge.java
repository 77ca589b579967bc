/*
 * Models one edge of a paginated result: a CollectionDataSet node plus the cursor string for that
 * position. It is filled by setters, by the two-argument constructor or by the chained Builder.
 * toString lists only the non-null fields, so a node of null with cursor "abc" prints a single
 * cursor entry rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CollectionDataSetEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private CollectionDataSet node;
    private String cursor;

    public CollectionDataSetEdge() {
    }

    public CollectionDataSetEdge(CollectionDataSet node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public CollectionDataSet getNode() {
        return node;
    }

    public void setNode(CollectionDataSet node) {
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
        // If both fields are null the result is just the prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static CollectionDataSetEdge.Builder builder() {
        return new CollectionDataSetEdge.Builder();
    }

    public static class Builder {

        private CollectionDataSet node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(CollectionDataSet node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * build() hands over the stored references as they are, so the node object is shared with
         * the builder.
         */
        public CollectionDataSetEdge build() {
            return new CollectionDataSetEdge(node, cursor);
        }

    }
}
