/*
 * Holds one metric reading for exchange as a GraphQL object: a name, a numeric value, a timestamp
 * string, optional dimensions, a job execution id and a list of thresholds. An object is filled
 * through the no-argument constructor and setters, through the all-arguments constructor, or
 * through the nested Builder, which passes its fields to that constructor in declaration order.
 * toString renders only the present fields in a brace form, using
 * GraphQLRequestSerializer.getEntry for each value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class NonTableMetric implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    private String metric;
    /**
     * This is a primitive double, so it defaults to 0.0 and cannot be absent. An unset value and a
     * real reading of 0.0 look the same.
     */
    private double value;
    @NotNull
    private String measurementTimestamp;
    private MetricDimensions dimensions;
    private String jobExecutionUuid;
    /**
     * The list is stored by reference as passed, so later changes to the caller's list show
     * through this object.
     */
    private List<Threshold> thresholds;

    public NonTableMetric() {

    }

    /**
     * Arguments are assigned in the order the fields are declared, and Builder.build passes them
     * in that same order.
     */
    public NonTableMetric(String metric, double value, String measurementTimestamp, MetricDimensions dimensions, String jobExecutionUuid, List<Threshold> thresholds) {
        this.metric = metric;
        this.value = value;
        this.measurementTimestamp = measurementTimestamp;
        this.dimensions = dimensions;
        this.jobExecutionUuid = jobExecutionUuid;
        this.thresholds = thresholds;
    }

    /**
     * Metric name
     *
     * @return metric
     */
    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    /**
     * Metric value
     *
     * @return value
     */
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Measurement timestamp
     *
     * @return measurementTimestamp
     */
    public String getMeasurementTimestamp() {
        return measurementTimestamp;
    }

    public void setMeasurementTimestamp(String measurementTimestamp) {
        this.measurementTimestamp = measurementTimestamp;
    }

    /**
     * Metric dimensions
     *
     * @return dimensions
     */
    public MetricDimensions getDimensions() {
        return dimensions;
    }

    public void setDimensions(MetricDimensions dimensions) {
        this.dimensions = dimensions;
    }

    /**
     * Job Execution UUID
     *
     * @return jobExecutionUuid
     */
    public String getJobExecutionUuid() {
        return jobExecutionUuid;
    }

    public void setJobExecutionUuid(String jobExecutionUuid) {
        this.jobExecutionUuid = jobExecutionUuid;
    }

    /**
     * List of thresholds applied to the metric
     *
     * @return thresholds
     */
    public List<Threshold> getThresholds() {
        return thresholds;
    }

    public void setThresholds(List<Threshold> thresholds) {
        this.thresholds = thresholds;
    }

    @Override
    public String toString() {
        // The separator and brace affixes give a form such as { metric: ..., value: ... }, with
        // each value's text produced by GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null reference fields are skipped rather than printed, so an object with nothing set
        // prints only its value entry.
        if (metric!=null) {
            joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
        }
        
        // The value is added unconditionally because a primitive has no null state.
        joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        
        if (measurementTimestamp!=null) {
            joiner.add("measurementTimestamp: " + GraphQLRequestSerializer.getEntry(measurementTimestamp));
        }
        
        if (dimensions!=null) {
            joiner.add("dimensions: " + GraphQLRequestSerializer.getEntry(dimensions));
        }
        
        if (jobExecutionUuid!=null) {
            joiner.add("jobExecutionUuid: " + GraphQLRequestSerializer.getEntry(jobExecutionUuid));
        }
        
        if (thresholds!=null) {
            joiner.add("thresholds: " + GraphQLRequestSerializer.getEntry(thresholds));
        }
        
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the same six fields as the outer class, and each setter returns this so calls can
     * be chained. An unset value stays 0.0 and unset references stay null.
     */
    public static class Builder {
        private String metric;
        private double value;
        private String measurementTimestamp;
        private MetricDimensions dimensions;
        private String jobExecutionUuid;
        private List<Threshold> thresholds;

        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        public Builder setValue(double value) {
            this.value = value;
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

        public Builder setJobExecutionUuid(String jobExecutionUuid) {
            this.jobExecutionUuid = jobExecutionUuid;
            return this;
        }

        public Builder setThresholds(List<Threshold> thresholds) {
            this.thresholds = thresholds;
            return this;
        }

        /**
         * Each call builds a new object from the current fields, so one Builder can produce
         * several instances that share the same list reference.
         */
        public NonTableMetric build() {
            return new NonTableMetric(metric, value, measurementTimestamp, dimensions, jobExecutionUuid, thresholds);
        }
    }

}
