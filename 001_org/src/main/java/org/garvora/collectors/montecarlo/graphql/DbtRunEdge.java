/*
 * Wraps one DbtRun together with a cursor string as an element of the edges list in
 * DbtRunConnection. It is created by constructor, setters or the nested Builder. toString prints
 * the non-null parts inside braces via the codegen library's getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DbtRunEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field is checked for null by any constructor or setter.
     */
    private DbtRun node;
    private String cursor;

    public DbtRunEdge() {
    }

    /**
     * The run is held by reference, so later changes to that DbtRun are visible through getNode.
     */
    public DbtRunEdge(DbtRun node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtRun getNode() {
        return node;
    }

    public void setNode(DbtRun node) {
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
        // Null fields are omitted, so an empty edge prints "{  }". The cursor, a String, is
        // written quoted by getEntry.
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
     * Hands out a new Builder on every call.
     */
    public static DbtRunEdge.Builder builder() {
        return new DbtRunEdge.Builder();
    }

    public static class Builder {

        private DbtRun node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtRun node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public DbtRunEdge build() {
            return new DbtRunEdge(node, cursor);
        }

    }
}
