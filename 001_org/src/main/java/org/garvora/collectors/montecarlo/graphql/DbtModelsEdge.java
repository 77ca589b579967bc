/*
 * Pairs one DbtModelResult node with its cursor string in a paginated list. The nested Builder
 * gathers the same two values and calls the two-argument constructor. toString prints whichever of
 * the two fields is non-null, inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DbtModelsEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the edge type whose node is a DbtModelResult. DbtModelResultsEdge wraps a
     * DbtRunResult instead.
     */
    private DbtModelResult node;
    private String cursor;

    public DbtModelsEdge() {
    }

    public DbtModelsEdge(DbtModelResult node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtModelResult getNode() {
        return node;
    }

    public void setNode(DbtModelResult node) {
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
        // With both fields null the output is "{  }"; otherwise it holds node and then cursor,
        // each shown only when set.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DbtModelsEdge.Builder builder() {
        return new DbtModelsEdge.Builder();
    }

    public static class Builder {

        private DbtModelResult node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtModelResult node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call returns a new edge; the builder may be reused, and it keeps its last values.
         */
        public DbtModelsEdge build() {
            return new DbtModelsEdge(node, cursor);
        }

    }
}
