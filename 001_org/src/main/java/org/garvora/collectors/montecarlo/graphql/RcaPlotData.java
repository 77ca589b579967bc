/*
 * Holds a labelled point made of a label, a timestamp and a value, all kept as strings, in a
 * serializable value object filled by setters, the three-argument constructor or the nested
 * Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class RcaPlotData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * NotNull on label is a Bean Validation constraint, checked only when a validator runs on the
     * object; the constructor, setLabel and the Builder all accept null.
     */
    @NotNull
    private String label;
    /**
     * The timestamp and value are kept as raw strings and never parsed, so format and numeric
     * checks are left to whoever reads them.
     */
    private String timestamp;
    private String value;

    public RcaPlotData() {
    }

    public RcaPlotData(String label, String timestamp, String value) {
        this.label = label;
        this.timestamp = timestamp;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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
        // Skips each null field. A point with only label set prints as "{ label: " plus the
        // getEntry form of label and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static RcaPlotData.Builder builder() {
        return new RcaPlotData.Builder();
    }

    public static class Builder {

        private String label;
        private String timestamp;
        private String value;

        public Builder() {
        }

        public Builder setLabel(String label) {
            this.label = label;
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

        public RcaPlotData build() {
            return new RcaPlotData(label, timestamp, value);
        }

    }
}
