/*
 * Holds a single measurement: a value and the timestamp it was measured at, both kept as strings
 * with no parsing or format check. It is the element type of the values list in DimensionLabelList
 * and offers accessors, a fluent Builder whose build passes both fields to the two-argument
 * constructor, and a toString that prints only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DimensionLabelListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as raw text; nothing here checks that it is a valid timestamp or compares it with the
     * enclosing list's timestamp.
     */
    private String measurementTimestamp;
    private String value;

    public DimensionLabelListItem() {
    }

    public DimensionLabelListItem(String measurementTimestamp, String value) {
        this.measurementTimestamp = measurementTimestamp;
        this.value = value;
    }

    public String getMeasurementTimestamp() {
        return measurementTimestamp;
    }

    public void setMeasurementTimestamp(String measurementTimestamp) {
        this.measurementTimestamp = measurementTimestamp;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // With only value set the output is { value: ... }; measurementTimestamp always comes
        // first when both are present.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (measurementTimestamp != null) {
            joiner.add("measurementTimestamp: " + GraphQLRequestSerializer.getEntry(measurementTimestamp));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static DimensionLabelListItem.Builder builder() {
        return new DimensionLabelListItem.Builder();
    }

    public static class Builder {

        private String measurementTimestamp;
        private String value;

        public Builder() {
        }

        public Builder setMeasurementTimestamp(String measurementTimestamp) {
            this.measurementTimestamp = measurementTimestamp;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public DimensionLabelListItem build() {
            return new DimensionLabelListItem(measurementTimestamp, value);
        }

    }
}
