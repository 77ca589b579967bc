/*
 * Holds a monitor's time field, aggregation interval and lookback days as a serializable value. It
 * can be set through the all-args constructor, the setters or the Builder. toString renders only
 * the non-null fields as a GraphQL-style object literal, formatting each value with
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MonitorConfiguration implements Serializable {
    /**
     * A fixed serial version keeps serialized forms readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String timeField;
    private MonitorAggTimeInterval aggregationType;
    private Integer lookbackDays;

    public MonitorConfiguration() {
    }

    public MonitorConfiguration(String timeField, MonitorAggTimeInterval aggregationType, Integer lookbackDays) {
        this.timeField = timeField;
        this.aggregationType = aggregationType;
        this.lookbackDays = lookbackDays;
    }

    public String getTimeField() {
        return timeField;
    }

    /**
     * @param timeField The name of the field that will be used as the time basis for aggregating data.
     */
    public void setTimeField(String timeField) {
        this.timeField = timeField;
    }

    public MonitorAggTimeInterval getAggregationType() {
        return aggregationType;
    }

    public void setAggregationType(MonitorAggTimeInterval aggregationType) {
        this.aggregationType = aggregationType;
    }

    public Integer getLookbackDays() {
        return lookbackDays;
    }

    public void setLookbackDays(Integer lookbackDays) {
        this.lookbackDays = lookbackDays;
    }

    @Override
    public String toString() {
        // Entries are joined with ", " and wrapped in "{ " and " }". An object with every field
        // null prints "{  }", and one with only lookbackDays set prints a single lookbackDays
        // entry between the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are skipped rather than printed as null, so an unset field simply does not
        // appear.
        if (timeField != null) {
            joiner.add(String.format("timeField: %s", GraphQLRequestSerializer.getEntry(timeField)));
        }
        if (aggregationType != null) {
            joiner.add(
                    String.format("aggregationType: %s", GraphQLRequestSerializer.getEntry(aggregationType))
            );
        }
        if (lookbackDays != null) {
            joiner.add(String.format("lookbackDays: %s", GraphQLRequestSerializer.getEntry(lookbackDays)));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String timeField;
        private MonitorAggTimeInterval aggregationType;
        private Integer lookbackDays;

        public Builder setTimeField(String timeField) {
            this.timeField = timeField;
            return this;
        }

        public Builder setAggregationType(MonitorAggTimeInterval aggregationType) {
            this.aggregationType = aggregationType;
            return this;
        }

        public Builder setLookbackDays(Integer lookbackDays) {
            this.lookbackDays = lookbackDays;
            return this;
        }

        public MonitorConfiguration build() {
            // Each build() creates a new object from the builder's current values, so one builder
            // can produce several configurations.
            return new MonitorConfiguration(timeField, aggregationType, lookbackDays);
        }
    }
}
