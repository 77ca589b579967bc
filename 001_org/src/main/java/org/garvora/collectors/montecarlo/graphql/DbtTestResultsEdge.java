/*
 * Couples a DbtTestRunResult node with its cursor string in a serializable holder, built through
 * setters, the all-arguments constructor, or the fluent Builder. Nothing validates either field,
 * so any combination of nulls is accepted and carried into toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DbtTestResultsEdge implements Serializable {

    /**
     * Explicit serialization version; altering it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private DbtTestRunResult node;
    private String cursor;

    public DbtTestResultsEdge() {
    }

    public DbtTestResultsEdge(DbtTestRunResult node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DbtTestRunResult getNode() {
        return node;
    }

    public void setNode(DbtTestRunResult node) {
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
        // StringJoiner supplies the braces and puts the ", " separator only between added entries:
        // both fields set gives "{ node: ..., cursor: ... }", and both null gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DbtTestResultsEdge.Builder builder() {
        return new DbtTestResultsEdge.Builder();
    }

    public static class Builder {

        private DbtTestRunResult node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DbtTestRunResult node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Builds a fresh edge from whatever the builder holds now; the builder can be reused, and
         * unset fields are passed as null.
         */
        public DbtTestResultsEdge build() {
            return new DbtTestResultsEdge(node, cursor);
        }

    }
}
