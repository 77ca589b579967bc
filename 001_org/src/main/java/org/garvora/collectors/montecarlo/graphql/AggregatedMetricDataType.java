/*
 * Holds one aggregated metric point made of a query group, an aggregation description, a timestamp
 * and a value, all of which may be null. It can be filled through the constructor, the bean
 * setters or the nested Builder. toString() prints only the non-null fields, in GraphQL object
 * form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AggregatedMetricDataType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String queryGroup;
    /**
     * Held by reference; toString() nests it through getEntry when it is set.
     */
    private MetricAggregationOutputType metricAggregation;
    /**
     * timestamp and value are kept as Strings, so any numeric or time parsing, and any format
     * check, is left to callers.
     */
    private String timestamp;
    private String value;

    public AggregatedMetricDataType() {
    }

    /**
     * Three of the four parameters are Strings; queryGroup, timestamp and value must be passed in
     * their own positions, or they silently land in the wrong field.
     */
    public AggregatedMetricDataType(String queryGroup, MetricAggregationOutputType metricAggregation, String timestamp, String value) {
        this.queryGroup = queryGroup;
        this.metricAggregation = metricAggregation;
        this.timestamp = timestamp;
        this.value = value;
    }

    public String getQueryGroup() {
        return queryGroup;
    }

    public void setQueryGroup(String queryGroup) {
        this.queryGroup = queryGroup;
    }

    public MetricAggregationOutputType getMetricAggregation() {
        return metricAggregation;
    }

    public void setMetricAggregation(MetricAggregationOutputType metricAggregation) {
        this.metricAggregation = metricAggregation;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Entries appear in declaration order and only when they are non-null. With only value set
        // the output is "{ value: ... }", and with nothing set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (queryGroup != null) {
            joiner.add("queryGroup: " + GraphQLRequestSerializer.getEntry(queryGroup));
        }
        if (metricAggregation != null) {
            joiner.add("metricAggregation: " + GraphQLRequestSerializer.getEntry(metricAggregation));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static AggregatedMetricDataType.Builder builder() {
        return new AggregatedMetricDataType.Builder();
    }

    public static class Builder {

        private String queryGroup;
        private MetricAggregationOutputType metricAggregation;
        private String timestamp;
        private String value;

        public Builder() {
        }

        /**
         * Each Builder setter stores its value and returns this for chaining; calling one twice
         * keeps the last value.
         */
        public Builder setQueryGroup(String queryGroup) {
            this.queryGroup = queryGroup;
            return this;
        }

        public Builder setMetricAggregation(MetricAggregationOutputType metricAggregation) {
            this.metricAggregation = metricAggregation;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Creates a new instance from the builder's current values; the metricAggregation
         * reference is shared, not copied.
         */
        public AggregatedMetricDataType build() {
            return new AggregatedMetricDataType(queryGroup, metricAggregation, timestamp, value);
        }

    }
}
