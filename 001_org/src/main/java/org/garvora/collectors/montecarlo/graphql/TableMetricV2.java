/*
 * Carries one metric reading for a table: a full table id, the metric name, its value and field,
 * two timestamps, a MetricDimensions object and a list of Threshold entries. Every scalar is held
 * as a String, so numbers and times arrive as text and are not parsed here. Instances are filled
 * by the eight-argument constructor, the setters or the fluent Builder. toString emits the
 * non-null fields in declaration order as a brace-wrapped literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableMetricV2 implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fullTableId;
    private String metric;
    /**
     * The value is a String rather than a numeric type, so any arithmetic on it needs a conversion
     * outside this class, and that conversion must handle null or non-numeric text.
     */
    private String value;
    private String field;
    /**
     * timestamp and measurementTimestamp are two independent strings; nothing here parses them,
     * orders them or checks that they agree.
     */
    private String timestamp;
    private String measurementTimestamp;
    private MetricDimensions dimensions;
    private List<Threshold> thresholds;

    public TableMetricV2() {
    }

    /**
     * The eight parameters run fullTableId, metric, value, field, timestamp, measurementTimestamp,
     * dimensions, thresholds. The first six are Strings in a row, so a swapped pair compiles
     * silently.
     */
    public TableMetricV2(String fullTableId, String metric, String value, String field, String timestamp, String measurementTimestamp, MetricDimensions dimensions, List<Threshold> thresholds) {
        this.fullTableId = fullTableId;
        this.metric = metric;
        this.value = value;
        this.field = field;
        this.timestamp = timestamp;
        this.measurementTimestamp = measurementTimestamp;
        this.dimensions = dimensions;
        // dimensions and thresholds are stored by reference, so later changes to the caller's
        // object or list show through this metric.
        this.thresholds = thresholds;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMeasurementTimestamp() {
        return measurementTimestamp;
    }

    public void setMeasurementTimestamp(String measurementTimestamp) {
        this.measurementTimestamp = measurementTimestamp;
    }

    public MetricDimensions getDimensions() {
        return dimensions;
    }

    public void setDimensions(MetricDimensions dimensions) {
        this.dimensions = dimensions;
    }

    public List<Threshold> getThresholds() {
        return thresholds;
    }

    public void setThresholds(List<Threshold> thresholds) {
        this.thresholds = thresholds;
    }

    @Override
    public String toString() {
        // Only non-null fields are added, in declaration order; a metric with just fullTableId,
        // metric and value set prints "{ fullTableId: ..., metric: ..., value: ... }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (metric != null) {
            joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (field != null) {
            joiner.add("field: " + GraphQLRequestSerializer.getEntry(field));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (measurementTimestamp != null) {
            joiner.add("measurementTimestamp: " + GraphQLRequestSerializer.getEntry(measurementTimestamp));
        }
        if (dimensions != null) {
            joiner.add("dimensions: " + GraphQLRequestSerializer.getEntry(dimensions));
        }
        // A null threshold list is left out, while an empty list is still printed as a thresholds
        // entry.
        if (thresholds != null) {
            joiner.add("thresholds: " + GraphQLRequestSerializer.getEntry(thresholds));
        }
        return joiner.toString();
    }

    public static TableMetricV2.Builder builder() {
        return new TableMetricV2.Builder();
    }

    public static class Builder {

        private String fullTableId;
        private String metric;
        private String value;
        private String field;
        private String timestamp;
        private String measurementTimestamp;
        private MetricDimensions dimensions;
        private List<Threshold> thresholds;

        public Builder() {
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setMeasurementTimestamp(String measurementTimestamp) {
            this.measurementTimestamp = measurementTimestamp;
            return this;
        }

        public Builder setDimensions(MetricDimensions dimensions) {
            this.dimensions = dimensions;
            return this;
        }

        public Builder setThresholds(List<Threshold> thresholds) {
            this.thresholds = thresholds;
            return this;
        }

        /**
         * build passes all eight builder values straight to the constructor in parameter order,
         * and any value left unset stays null.
         */
        public TableMetricV2 build() {
            return new TableMetricV2(fullTableId, metric, value, field, timestamp, measurementTimestamp, dimensions, thresholds);
        }

    }
}
