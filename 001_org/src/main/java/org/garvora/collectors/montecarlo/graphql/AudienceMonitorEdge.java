/*
 * Pairs one AudienceMonitor node with its string cursor; AudienceMonitorConnection holds a list of
 * these as its edges. Values come from the setters, the two-argument constructor or the Builder,
 * and toString prints whichever of the two fields is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AudienceMonitorEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private AudienceMonitor node;
    private String cursor;

    public AudienceMonitorEdge() {
    }

    public AudienceMonitorEdge(AudienceMonitor node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public AudienceMonitor getNode() {
        return node;
    }

    public void setNode(AudienceMonitor node) {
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
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static AudienceMonitorEdge.Builder builder() {
        return new AudienceMonitorEdge.Builder();
    }

    public static class Builder {

        private AudienceMonitor node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(AudienceMonitor node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each build() makes a new edge from the builder's current values, so a builder can be
         * reused after changing a field; the node reference is shared, not copied.
         */
        public AudienceMonitorEdge build() {
            return new AudienceMonitorEdge(node, cursor);
        }

    }
}
