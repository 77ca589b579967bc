/*
 * Holds one measurement, a value and its measurement timestamp, both kept as strings, and renders
 * them in toString as a GraphQL-style object literal. Instances are filled either through the
 * setters after the no-argument constructor or through the nested Builder, whose build call passes
 * the builder's current fields to the two-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableObjectsDeleted implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a string with no parsing or number check, so any text passes through unchanged.
     */
    private String value;
    private String measurementTimestamp;

    public TableObjectsDeleted() {
    }

    public TableObjectsDeleted(String value, String measurementTimestamp) {
        this.value = value;
        this.measurementTimestamp = measurementTimestamp;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMeasurementTimestamp() {
        return measurementTimestamp;
    }

    public void setMeasurementTimestamp(String measurementTimestamp) {
        this.measurementTimestamp = measurementTimestamp;
    }

    @Override
    public String toString() {
        // Null fields are skipped. With both fields null the result is "{  }", which is the prefix
        // and suffix joined with nothing between them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (measurementTimestamp != null) {
            joiner.add("measurementTimestamp: " + GraphQLRequestSerializer.getEntry(measurementTimestamp));
        }
        return joiner.toString();
    }

    public static TableObjectsDeleted.Builder builder() {
        return new TableObjectsDeleted.Builder();
    }

    public static class Builder {

        private String value;
        private String measurementTimestamp;

        public Builder() {
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setMeasurementTimestamp(String measurementTimestamp) {
            this.measurementTimestamp = measurementTimestamp;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current fields, so one builder can be
         * reused, and later setter calls do not change instances already built.
         */
        public TableObjectsDeleted build() {
            return new TableObjectsDeleted(value, measurementTimestamp);
        }

    }
}
