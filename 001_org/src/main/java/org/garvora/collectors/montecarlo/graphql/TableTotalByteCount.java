/*
 * Holds one byte-count measurement for a table: a numeric value, the time it was measured as text,
 * and a list of thresholds. It is a mutable bean with a no-argument constructor, setters and a
 * fluent Builder. Every field may be null, and toString prints only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableTotalByteCount implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The value is a boxed Double, so it can be null, and toString then leaves it out instead of
     * printing a number.
     */
    private Double value;
    /**
     * Kept as the raw string; nothing here parses it or checks its format.
     */
    private String measurementTimestamp;
    private List<Threshold> thresholds;

    public TableTotalByteCount() {
    }

    public TableTotalByteCount(Double value, String measurementTimestamp, List<Threshold> thresholds) {
        this.value = value;
        this.measurementTimestamp = measurementTimestamp;
        this.thresholds = thresholds;
    }

	public Double getValue() {
        return value;
    }
    public void setValue(Double value) {
        this.value = value;
    }

	public String getMeasurementTimestamp() {
        return measurementTimestamp;
    }
    public void setMeasurementTimestamp(String measurementTimestamp) {
        this.measurementTimestamp = measurementTimestamp;
    }

	public List<Threshold> getThresholds() {
        return thresholds;
    }
    public void setThresholds(List<Threshold> thresholds) {
        this.thresholds = thresholds;
    }

    @Override
    public String toString() {
        // With every field null the result is "{  }", the prefix and suffix with nothing between
        // them. With value and measurementTimestamp set and thresholds null, it is "{ value: ...,
        // measurementTimestamp: ... }", each value formatted by GraphQLRequestSerializer.getEntry.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (value != null) {
            sj.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (measurementTimestamp != null) {
            sj.add("measurementTimestamp: " + GraphQLRequestSerializer.getEntry(measurementTimestamp));
        }
        if (thresholds != null) {
            sj.add("thresholds: " + GraphQLRequestSerializer.getEntry(thresholds));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the same three fields, all null until set. build can be called any number of times;
     * each call makes a new instance holding the same references, the thresholds list included.
     */
    public static class Builder {

        private Double value;
        private String measurementTimestamp;
        private List<Threshold> thresholds;

        public Builder() {
        }

        public Builder setValue(Double value) {
            this.value = value;
            return this;
        }

        public Builder setMeasurementTimestamp(String measurementTimestamp) {
            this.measurementTimestamp = measurementTimestamp;
            return this;
        }

        public Builder setThresholds(List<Threshold> thresholds) {
            this.thresholds = thresholds;
            return this;
        }

        public TableTotalByteCount build() {
            return new TableTotalByteCount(value, measurementTimestamp, thresholds);
        }
    }
}
