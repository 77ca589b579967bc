/*
 * Pairs a String cursor with a DeltaLog node in a serializable object. Both fields are optional
 * and can be set through the two-argument constructor, the setters or the chained Builder.
 * toString prints whichever of the two is non-null, cursor first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DeltaLogConnectionEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cursor;
    /**
     * Held by reference; serializing an instance with a node set requires DeltaLog to be
     * serializable as well.
     */
    private DeltaLog node;

    public DeltaLogConnectionEdge() {
    }

    public DeltaLogConnectionEdge(String cursor, DeltaLog node) {
        this.cursor = cursor;
        this.node = node;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public DeltaLog getNode() {
        return node;
    }

    public void setNode(DeltaLog node) {
        this.node = node;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // With cursor set and node null, there is one entry: "{ cursor: " plus getEntry's
        // rendering of the cursor and " }". With both set, the two entries are separated by ", ".
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        return joiner.toString();
    }

    public static DeltaLogConnectionEdge.Builder builder() {
        return new DeltaLogConnectionEdge.Builder();
    }

    public static class Builder {

        private String cursor;
        private DeltaLog node;

        public Builder() {
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public Builder setNode(DeltaLog node) {
            this.node = node;
            return this;
        }

        public DeltaLogConnectionEdge build() {
            return new DeltaLogConnectionEdge(cursor, node);
        }

    }
}
