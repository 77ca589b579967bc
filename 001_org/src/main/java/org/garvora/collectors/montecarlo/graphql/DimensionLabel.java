/*
 * Holds one labelled value with an optional timestamp, as a plain serializable data object with
 * getters, setters, a fluent Builder and a toString that prints only the non-null fields in a
 * brace-wrapped, comma-separated form. The Builder collects the three values and hands them to the
 * all-args constructor on build, so calling build twice yields two separate objects with the same
 * field values.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DimensionLabel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String timestamp;
    /**
     * Marked not-null for Bean Validation only; neither the constructors nor the Builder check it,
     * so an instance may still carry a null label.
     */
    @NotNull
    private String label;
    private String value;

    public DimensionLabel() {
    }

    public DimensionLabel(String timestamp, String label, String value) {
        this.timestamp = timestamp;
        this.label = label;
        this.value = value;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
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
        // Fields are appended in declaration order and skipped when null; with only label set the
        // output is { label: ... }, and with all three null it is the bare prefix and suffix, {
        // }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static DimensionLabel.Builder builder() {
        return new DimensionLabel.Builder();
    }

    public static class Builder {

        private String timestamp;
        private String label;
        private String value;

        public Builder() {
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public DimensionLabel build() {
            return new DimensionLabel(timestamp, label, value);
        }

    }
}
