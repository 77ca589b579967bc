/*
 * Pairs a DbtRunStep with a cursor string in a serializable holder that can be filled through
 * setters, the two-argument constructor, or the nested Builder. The Builder keeps its own copies
 * of both references and passes them to the constructor only when build is called. Reassigning
 * builder fields later does not affect an edge already built, though the node object itself is
 * shared by reference.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DbtRunStepEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private DbtRunStep node;
    private String cursor;

    public DbtRunStepEdge() {
    }

    public DbtRunStepEdge(DbtRunStep node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtRunStep getNode() {
        return node;
    }

    public void setNode(DbtRunStep node) {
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
        // Each field is added only when non-null, so an edge with neither set prints "{  }" and
        // one with only a cursor prints "{ cursor: ... }" with no leading comma; the node is
        // rendered by the same library serializer.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DbtRunStepEdge.Builder builder() {
        return new DbtRunStepEdge.Builder();
    }

    public static class Builder {

        private DbtRunStep node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtRunStep node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public DbtRunStepEdge build() {
            return new DbtRunStepEdge(node, cursor);
        }

    }
}
