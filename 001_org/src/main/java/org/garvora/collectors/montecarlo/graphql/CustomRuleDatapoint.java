/*
 * Holds one measured point of a custom rule: a numeric value, a measurement timestamp kept as a
 * string, and its list of thresholds. It can be filled through the constructor, the setters or the
 * nested Builder. toString renders the fields that are set as a GraphQL-style object literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public  class CustomRuleDatapoint implements Serializable {

    private static final long serialVersionUID = 1L;
    

    /**
     * Boxed Double, so an absent value can be null and is then left out of toString.
     */
    private Double value;

    /**
     * Kept as the raw string; nothing here parses it or checks its format.
     */
    private String measurementTimestamp;

    /**
     * The constructor, setter and builder all store the list reference as given, so later changes
     * to the caller's list show through here.
     */
    private List<Threshold> thresholds;

    public CustomRuleDatapoint() {
    }

    public CustomRuleDatapoint(Double value, String measurementTimestamp, List<Threshold> thresholds) {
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
        // Each non-null field becomes a "name: entry" part, and the parts are joined by commas.
        // With all three fields null, the result is just the braces with two spaces between them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }"); // NOSONAR
        if (value != null) {
            // Values are formatted with GraphQLRequestSerializer.getEntry, the same helper the
            // other model classes use.
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (measurementTimestamp != null) {
            joiner.add("measurementTimestamp: " + GraphQLRequestSerializer.getEntry(measurementTimestamp));
        }
        if (thresholds != null) {
            joiner.add("thresholds: " + GraphQLRequestSerializer.getEntry(thresholds));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three values and passes them to the all-args constructor; any value not set
     * stays null. Each build call returns a new instance, and every such instance shares the same
     * thresholds list.
     */
    public static class Builder {

        private Double value;
        private String measurementTimestamp;
        private List<Threshold> thresholds;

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

        public CustomRuleDatapoint build() {
            return new CustomRuleDatapoint(value, measurementTimestamp, thresholds);
        }

    }

}
