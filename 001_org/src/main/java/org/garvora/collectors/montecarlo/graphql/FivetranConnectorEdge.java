/*
 * Wraps a single FivetranConnector node with its cursor string and renders the non-null parts as
 * brace-wrapped text. FivetranConnectorConnection keeps a list of these, and the nested Builder
 * fills both fields for the two-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FivetranConnectorEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private FivetranConnector node;
    private String cursor;

    public FivetranConnectorEdge() {
    }

    public FivetranConnectorEdge(FivetranConnector node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public FivetranConnector getNode() {
        return node;
    }

    public void setNode(FivetranConnector node) {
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
        // With node null and cursor "k", the output is "{ cursor: " plus getEntry of "k", then "
        // }". A node that is set comes first, rendered by getEntry from the FivetranConnector
        // object.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static FivetranConnectorEdge.Builder builder() {
        return new FivetranConnectorEdge.Builder();
    }

    public static class Builder {

        private FivetranConnector node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(FivetranConnector node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public FivetranConnectorEdge build() {
            return new FivetranConnectorEdge(node, cursor);
        }

    }
}
