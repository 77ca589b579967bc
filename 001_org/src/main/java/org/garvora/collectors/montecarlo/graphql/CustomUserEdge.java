/*
 * Pairs one CustomUser with its cursor string and is the element type of CustomUserConnection's
 * edges list. Setters, the constructor or the Builder fill it, and toString prints only non-null
 * fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CustomUserEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Held by reference, so a change made to the CustomUser after construction shows up through
     * getNode and toString.
     */
    private CustomUser node;
    private String cursor;

    public CustomUserEdge() {
    }

    public CustomUserEdge(CustomUser node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public CustomUser getNode() {
        return node;
    }

    public void setNode(CustomUser node) {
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
        // Node comes before cursor in the output regardless of the order in which the setters were
        // called.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static CustomUserEdge.Builder builder() {
        return new CustomUserEdge.Builder();
    }

    public static class Builder {

        private CustomUser node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(CustomUser node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Both fields are optional here; build() returns an edge with null in any field left
         * unset.
         */
        public CustomUserEdge build() {
            return new CustomUserEdge(node, cursor);
        }

    }
}
