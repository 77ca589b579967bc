/*
 * Couples one DataProduct node with a cursor string and prints them as a brace-wrapped list,
 * leaving out either one when it is null. The nested Builder gathers both and passes them to the
 * two-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DataProductEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private DataProduct node;
    private String cursor;

    public DataProductEdge() {
    }

    /**
     * Stores the DataProduct by reference, so changes made to that product through another holder
     * are visible here.
     */
    public DataProductEdge(DataProduct node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DataProduct getNode() {
        return node;
    }

    public void setNode(DataProduct node) {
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
        // Only non-null fields appear. A node n with a null cursor gives "{ node: E }", where E is
        // the serializer's entry for n, and with both null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DataProductEdge.Builder builder() {
        return new DataProductEdge.Builder();
    }

    public static class Builder {

        private DataProduct node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DataProduct node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public DataProductEdge build() {
            return new DataProductEdge(node, cursor);
        }

    }
}
