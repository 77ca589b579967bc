/*
 * Pairs one UserDefinedMonitorV2 node with its cursor string as a single edge of a paged GraphQL
 * result. Edges are made through the constructors and setters or the nested Builder, and toString
 * prints whichever of the node and cursor is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UserDefinedMonitorConnectionV2Edge implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized edges readable across recompiles as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Neither field carries a constraint, so either may be null, and a null field is simply
     * omitted by toString.
     */
    private UserDefinedMonitorV2 node;
    private String cursor;

    public UserDefinedMonitorConnectionV2Edge() {
    }

    /**
     * Stores both values as given, with no checks.
     */
    public UserDefinedMonitorConnectionV2Edge(UserDefinedMonitorV2 node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public UserDefinedMonitorV2 getNode() {
        return node;
    }

    public void setNode(UserDefinedMonitorV2 node) {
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
        // With only the cursor set, a single entry is joined inside the braces; with neither set
        // the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static UserDefinedMonitorConnectionV2Edge.Builder builder() {
        return new UserDefinedMonitorConnectionV2Edge.Builder();
    }

    /**
     * Collects a node and a cursor through chained setters; each build() call creates a new edge
     * from the current values.
     */
    public static class Builder {

        private UserDefinedMonitorV2 node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(UserDefinedMonitorV2 node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public UserDefinedMonitorConnectionV2Edge build() {
            return new UserDefinedMonitorConnectionV2Edge(node, cursor);
        }

    }
}
