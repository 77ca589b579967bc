/*
 * Pairs one property node with its string cursor, as the element of the property connection's
 * edges list. The object is filled through setters, the two-argument constructor or the Builder,
 * and toString renders only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ObjectPropertyEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field is annotated or checked, so either may be null, and toString omits any null
     * field.
     */
    private ObjectProperty node;
    private String cursor;

    public ObjectPropertyEdge() {
    }

    public ObjectPropertyEdge(ObjectProperty node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public ObjectProperty getNode() {
        return node;
    }

    public void setNode(ObjectProperty node) {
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
        // Fields are emitted in the fixed order node then cursor. The node part nests that
        // property's own brace-form rendering, which getEntry produces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static ObjectPropertyEdge.Builder builder() {
        return new ObjectPropertyEdge.Builder();
    }

    /**
     * build() passes the current node reference and cursor unchanged, so the node object is shared
     * with whoever supplied it.
     */
    public static class Builder {

        private ObjectProperty node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(ObjectProperty node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public ObjectPropertyEdge build() {
            return new ObjectPropertyEdge(node, cursor);
        }

    }
}
