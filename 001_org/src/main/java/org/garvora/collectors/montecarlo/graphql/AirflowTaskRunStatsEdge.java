/*
 * Pairs one AirflowTaskRunStats node with its string cursor; AirflowTaskRunStatsConnection holds a
 * list of these as its edges. Values arrive through the setters, the two-argument constructor or
 * the Builder, and toString prints whichever of the two fields is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AirflowTaskRunStatsEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private AirflowTaskRunStats node;
    private String cursor;

    public AirflowTaskRunStatsEdge() {
    }

    public AirflowTaskRunStatsEdge(AirflowTaskRunStats node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public AirflowTaskRunStats getNode() {
        return node;
    }

    public void setNode(AirflowTaskRunStats node) {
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

    public static AirflowTaskRunStatsEdge.Builder builder() {
        return new AirflowTaskRunStatsEdge.Builder();
    }

    public static class Builder {

        private AirflowTaskRunStats node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(AirflowTaskRunStats node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each build() makes a new edge from the builder's current values, so one builder can be
         * reused after changing a field; the node reference is passed on, not copied.
         */
        public AirflowTaskRunStatsEdge build() {
            return new AirflowTaskRunStatsEdge(node, cursor);
        }

    }
}
