/*
 * Pairs one AirflowDagRun node with the cursor string that marks its position in a paged run
 * listing, as held in the edges list of AirflowDagRunConnection. The Builder stages both values
 * and build() hands them to the two-argument constructor. toString prints only what is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AirflowDagRunEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private AirflowDagRun node;
    /**
     * Held as an opaque string that this class never parses or validates; node and cursor may each
     * be null.
     */
    private String cursor;

    public AirflowDagRunEdge() {
    }

    public AirflowDagRunEdge(AirflowDagRun node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public AirflowDagRun getNode() {
        return node;
    }

    public void setNode(AirflowDagRun node) {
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
        // Entries follow declaration order, node first. When only cursor is set, the output
        // contains the cursor entry alone.
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static AirflowDagRunEdge.Builder builder() {
        return new AirflowDagRunEdge.Builder();
    }

    public static class Builder {

        private AirflowDagRun node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(AirflowDagRun node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public AirflowDagRunEdge build() {
            return new AirflowDagRunEdge(node, cursor);
        }

    }
}
