/*
 * Holds one row-count measurement for a table: a numeric value, the time it was measured as text,
 * and a list of thresholds. It is a mutable bean with a no-argument constructor, setters and a
 * fluent Builder. Any field may be null, and toString skips the null ones.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableTotalRowCount implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that a missing count stays null rather than becoming 0.0; toString omits it in that
     * case.
     */
    private Double value;
    private String measurementTimestamp;
    /**
     * The list reference is stored as passed in, by both the constructor and the setter, so later
     * changes to that list show through this object.
     */
    private List<Threshold> thresholds;

    public TableTotalRowCount() {
    }

    public TableTotalRowCount(Double value, String measurementTimestamp, List<Threshold> thresholds) {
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
        // Fields appear in declaration order and only when non-null. With only thresholds set the
        // result is "{ thresholds: ... }"; with nothing set it is "{  }".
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
     * Fluent builder for the three fields, each null until its setter is called. build hands the
     * current values to the three-argument constructor, so one builder can produce several
     * instances.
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

        public TableTotalRowCount build() {
            return new TableTotalRowCount(value, measurementTimestamp, thresholds);
        }
    }
}
