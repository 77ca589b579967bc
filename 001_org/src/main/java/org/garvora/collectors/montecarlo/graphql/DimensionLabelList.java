/*
 * Holds a label with an optional timestamp and a list of timestamped items, as a serializable data
 * object with accessors, a fluent Builder and a toString that prints only non-null fields. It
 * nests DimensionLabelListItem objects, and the whole list is passed to the serializer call in one
 * piece rather than item by item. The Builder passes its three values to the all-args constructor
 * on build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DimensionLabelList implements Serializable {

    private static final long serialVersionUID = 1L;

    private String timestamp;
    /**
     * Not-null only when Bean Validation runs; the no-arg constructor leaves it null and build
     * passes a null label through unchecked.
     */
    @NotNull
    private String label;
    /**
     * Stored as the caller's list reference, both here and through the Builder, so later changes
     * to that list are visible through getValues.
     */
    private List<DimensionLabelListItem> values;

    public DimensionLabelList() {
    }

    public DimensionLabelList(String timestamp, String label, List<DimensionLabelListItem> values) {
        this.timestamp = timestamp;
        this.label = label;
        this.values = values;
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

    public List<DimensionLabelListItem> getValues() {
        return values;
    }

    public void setValues(List<DimensionLabelListItem> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        // An empty list is still printed, since only null is skipped; the list goes to
        // GraphQLRequestSerializer.getEntry as one value rather than being looped over here.
        if (values != null) {
            joiner.add("values: " + GraphQLRequestSerializer.getEntry(values));
        }
        return joiner.toString();
    }

    public static DimensionLabelList.Builder builder() {
        return new DimensionLabelList.Builder();
    }

    public static class Builder {

        private String timestamp;
        private String label;
        private List<DimensionLabelListItem> values;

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

        public Builder setValues(List<DimensionLabelListItem> values) {
            this.values = values;
            return this;
        }

        public DimensionLabelList build() {
            return new DimensionLabelList(timestamp, label, values);
        }

    }
}
