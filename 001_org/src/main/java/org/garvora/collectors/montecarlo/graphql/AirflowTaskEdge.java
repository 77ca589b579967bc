/*
 * Pairs one AirflowTask node with the cursor string that marks its position in a paged task
 * listing; AirflowTaskConnection keeps a list of these. The Builder stages node and cursor, and
 * build() passes them to the two-argument constructor. toString prints only the fields that are
 * set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AirflowTaskEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private AirflowTask node;
    /**
     * An opaque string that nothing here parses or checks; either field may be null.
     */
    private String cursor;

    public AirflowTaskEdge() {
    }

    public AirflowTaskEdge(AirflowTask node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public AirflowTask getNode() {
        return node;
    }

    public void setNode(AirflowTask node) {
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
        // Fields print in declaration order, node before cursor. If only cursor is set, the output
        // contains only the cursor entry.
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static AirflowTaskEdge.Builder builder() {
        return new AirflowTaskEdge.Builder();
    }

    public static class Builder {

        private AirflowTask node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(AirflowTask node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public AirflowTaskEdge build() {
            return new AirflowTaskEdge(node, cursor);
        }

    }
}
