/*
 * Holds one edge of a paged result, pairing a DomainRestriction node with the cursor string that
 * marks its place. Values arrive through the setters, the two-argument constructor or the nested
 * Builder. toString prints whichever fields are set inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DomainRestrictionEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Either field may be null, since nothing here requires one; toString leaves a null field out
     * instead of printing it.
     */
    private DomainRestriction node;
    private String cursor;

    public DomainRestrictionEdge() {
    }

    public DomainRestrictionEdge(DomainRestriction node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DomainRestriction getNode() {
        return node;
    }

    public void setNode(DomainRestriction node) {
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
        // With only cursor set, one "cursor: ..." entry appears; with both fields null the output
        // is just the prefix and suffix joined, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DomainRestrictionEdge.Builder builder() {
        return new DomainRestrictionEdge.Builder();
    }

    public static class Builder {

        private DomainRestriction node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DomainRestriction node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call makes a new edge from the builder's current values, so repeated builds share
         * the same node reference.
         */
        public DomainRestrictionEdge build() {
            return new DomainRestrictionEdge(node, cursor);
        }

    }
}
