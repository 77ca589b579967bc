/*
 * Pairs one DbtProject with a cursor string as an element of the edges list in
 * DbtProjectConnection. It is built by constructor, setters or the nested Builder. toString prints
 * the non-null parts inside braces through the codegen library's getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DbtProjectEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields may be null. No constructor or setter checks them.
     */
    private DbtProject node;
    private String cursor;

    public DbtProjectEdge() {
    }

    /**
     * The project is stored by reference, so changes to that DbtProject show through getNode.
     */
    public DbtProjectEdge(DbtProject node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtProject getNode() {
        return node;
    }

    public void setNode(DbtProject node) {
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
        // A null node or cursor is skipped rather than printed as null. An edge with neither set
        // prints "{  }", and the cursor, being a String, is written quoted by getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call, so builders are never shared between callers.
     */
    public static DbtProjectEdge.Builder builder() {
        return new DbtProjectEdge.Builder();
    }

    public static class Builder {

        private DbtProject node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtProject node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public DbtProjectEdge build() {
            return new DbtProjectEdge(node, cursor);
        }

    }
}
