/*
 * Holds a label and a value, both strings, and renders them as a brace-wrapped name-value list. It
 * is filled through setters, the two-argument constructor or the nested Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataProductMetricDataPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * label is marked NotNull and value is not, but nothing in this class checks either field. A
     * null label simply disappears from toString.
     */
    @NotNull
    private String label;
    private String value;

    public DataProductMetricDataPoint() {
    }

    public DataProductMetricDataPoint(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Example: label "x" with a null value prints "{ label: E }", where E is the serializer's
        // entry for "x". When only value is set, the output starts with "value:" and has no label
        // entry at all.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static DataProductMetricDataPoint.Builder builder() {
        return new DataProductMetricDataPoint.Builder();
    }

    public static class Builder {

        private String label;
        private String value;

        public Builder() {
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Copies the Builder's two current strings into a new object, and the Builder stays usable
         * for further ones.
         */
        public DataProductMetricDataPoint build() {
            return new DataProductMetricDataPoint(label, value);
        }

    }
}
