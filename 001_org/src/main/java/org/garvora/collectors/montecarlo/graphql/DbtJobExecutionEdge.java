/*
 * Pairs one DbtJobExecution node with the cursor string that marks its place in a paginated list.
 * DbtJobExecutionConnection holds a list of these. The nested Builder collects the same two values
 * and passes them to the two-argument constructor. toString prints only the fields that are
 * non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DbtJobExecutionEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field is annotated, so either may be null; toString then omits it.
     */
    private DbtJobExecution node;
    private String cursor;

    public DbtJobExecutionEdge() {
    }

    public DbtJobExecutionEdge(DbtJobExecution node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtJobExecution getNode() {
        return node;
    }

    public void setNode(DbtJobExecution node) {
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
        // With node null and cursor set, the output is "{ cursor: ... }"; if both are null it is
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DbtJobExecutionEdge.Builder builder() {
        return new DbtJobExecutionEdge.Builder();
    }

    public static class Builder {

        private DbtJobExecution node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtJobExecution node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * No checks are made; whatever was set, including null, goes straight into the new edge.
         */
        public DbtJobExecutionEdge build() {
            return new DbtJobExecutionEdge(node, cursor);
        }

    }
}
