/*
 * Holds one entry of a paged UserDefinedMonitor result: the monitor itself and the cursor string
 * that marks its place in the page. An edge can be filled through the no-argument constructor and
 * setters, through the two-argument constructor, or through the nested Builder, whose build()
 * passes its two fields to that constructor. toString prints only the non-null fields, in { }
 * form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UserDefinedMonitorEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private UserDefinedMonitor node;
    private String cursor;

    public UserDefinedMonitorEdge() {
    }

    public UserDefinedMonitorEdge(UserDefinedMonitor node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public UserDefinedMonitor getNode() {
        return node;
    }

    public void setNode(UserDefinedMonitor node) {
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
        // Null fields are skipped, so an edge with neither field set prints as "{  }", which is
        // the prefix and suffix with nothing between them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static UserDefinedMonitorEdge.Builder builder() {
        return new UserDefinedMonitorEdge.Builder();
    }

    public static class Builder {

        private UserDefinedMonitor node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(UserDefinedMonitor node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call makes a new edge from the builder's current values, so one builder can produce
         * several edges, and later setter calls do not change edges already built.
         */
        public UserDefinedMonitorEdge build() {
            return new UserDefinedMonitorEdge(node, cursor);
        }

    }
}
