/*
 * Holds the last-update measurement for a table: a value and the time it was measured, both
 * strings. Unlike the count classes, it has no thresholds list and its value is text rather than a
 * number. It offers setters, a fluent Builder and a toString that lists only non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableUpdateTime implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Text, not a date or time type; nothing here parses or validates it.
     */
    private String value;
    private String measurementTimestamp;

    public TableUpdateTime() {
    }

    public TableUpdateTime(String value, String measurementTimestamp) {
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
        // With only value set the output is "{ value: ... }"; with neither field set it is "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (value != null) {
            sj.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (measurementTimestamp != null) {
            sj.add("measurementTimestamp: " + GraphQLRequestSerializer.getEntry(measurementTimestamp));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both fields start null. build passes whatever was set to the two-argument constructor and
     * can be called repeatedly.
     */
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

        public TableUpdateTime build() {
            return new TableUpdateTime(value, measurementTimestamp);
        }
    }
}
