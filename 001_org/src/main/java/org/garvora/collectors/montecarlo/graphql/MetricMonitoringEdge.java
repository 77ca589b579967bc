/*
 * Carries one edge of a metric-monitoring connection: a MetricMonitoring node and the string
 * cursor that marks its position for paging. Values arrive through setters, the all-fields
 * constructor, or the Builder, whose build passes its current values to that constructor, so one
 * Builder can yield several instances.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MetricMonitoringEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private MetricMonitoring node;
    private String cursor;

    public MetricMonitoringEdge() {
    }

    public MetricMonitoringEdge(MetricMonitoring node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public MetricMonitoring getNode() {
        return node;
    }

    public void setNode(MetricMonitoring node) {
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
        // Prefix "{ " and suffix " }" wrap the entries; a null field is skipped, so an edge with
        // only a cursor prints as { cursor: ... } and one with neither prints as the prefix and
        // suffix alone.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static MetricMonitoringEdge.Builder builder() {
        return new MetricMonitoringEdge.Builder();
    }

    public static class Builder {

        private MetricMonitoring node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(MetricMonitoring node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public MetricMonitoringEdge build() {
            return new MetricMonitoringEdge(node, cursor);
        }

    }
}
