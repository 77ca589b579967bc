/*
 * Pairs one AirflowDag node with the cursor string that marks its place in a paged DAG listing,
 * and AirflowDagConnection holds a list of these. The Builder stages node and cursor, and build()
 * hands them to the two-argument constructor. toString prints only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AirflowDagEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private AirflowDag node;
    /**
     * Kept as an opaque string. Nothing here parses or checks it, and either field may be null.
     */
    private String cursor;

    public AirflowDagEdge() {
    }

    public AirflowDagEdge(AirflowDag node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public AirflowDag getNode() {
        return node;
    }

    public void setNode(AirflowDag node) {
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
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Fields print in declaration order, node before cursor. With only cursor set, the output
        // holds just the cursor entry.
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static AirflowDagEdge.Builder builder() {
        return new AirflowDagEdge.Builder();
    }

    public static class Builder {

        private AirflowDag node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(AirflowDag node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public AirflowDagEdge build() {
            return new AirflowDagEdge(node, cursor);
        }

    }
}
