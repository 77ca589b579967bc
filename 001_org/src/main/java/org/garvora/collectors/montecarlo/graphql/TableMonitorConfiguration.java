/*
 * Carries a table monitor's configuration (scheduling, lookback, time field, two cardinality lists
 * and a status) as a mutable Serializable value. Instances come from the ten-argument constructor,
 * the setters, or the nested Builder, whose build passes its fields to that constructor in the
 * same order. toString renders only the non-null fields through GraphQLRequestSerializer.getEntry,
 * so its output shows exactly what has been set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableMonitorConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;
    private Boolean allRecords;
    private String timeField;
    private String aggregationType;
    /**
     * These are Integer rather than int, so an unset count stays null and is left out of toString
     * instead of showing as 0.
     */
    private Integer lookbackDays;
    private String scheduleType;
    private Integer intervalMinutes;
    private String startTime;
    /**
     * The constructor, setter and Builder store the caller's list reference as given, so later
     * changes to that list show through this object.
     */
    private List<String> lowCardinalitySuggestions;
    private List<String> badCardinalityFields;
    private MonitorConfigurationStatus status;

    public TableMonitorConfiguration() {}

    /**
     * Arguments are positional and several share a type: five Strings, two Integers and two lists.
     * Swapping two of the same type still compiles, while the Builder's named setters make each
     * value's target explicit.
     */
    public TableMonitorConfiguration(Boolean allRecords,
                                     String timeField,
                                     String aggregationType,
                                     Integer lookbackDays,
                                     String scheduleType,
                                     Integer intervalMinutes,
                                     String startTime,
                                     List<String> lowCardinalitySuggestions,
                                     List<String> badCardinalityFields,
                                     MonitorConfigurationStatus status) {
        this.allRecords = allRecords;
        this.timeField = timeField;
        this.aggregationType = aggregationType;
        this.lookbackDays = lookbackDays;
        this.scheduleType = scheduleType;
        this.intervalMinutes = intervalMinutes;
        this.startTime = startTime;
        this.lowCardinalitySuggestions = lowCardinalitySuggestions;
        this.badCardinalityFields = badCardinalityFields;
        this.status = status;
    }

    public Boolean getAllRecords() {
        return allRecords;
    }

    public void setAllRecords(Boolean allRecords) {
        this.allRecords = allRecords;
    }

    public String getTimeField() {
        return timeField;
    }

    public void setTimeField(String timeField) {
        this.timeField = timeField;
    }

    public String getAggregationType() {
        return aggregationType;
    }

    public void setAggregationType(String aggregationType) {
        this.aggregationType = aggregationType;
    }

    public Integer getLookbackDays() {
        return lookbackDays;
    }

    public void setLookbackDays(Integer lookbackDays) {
        this.lookbackDays = lookbackDays;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public Integer getIntervalMinutes() {
        return intervalMinutes;
    }

    public void setIntervalMinutes(Integer intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the stored list itself, so callers can change this object's contents through it.
     */
    public List<String> getLowCardinalitySuggestions() {
        return lowCardinalitySuggestions;
    }

    public void setLowCardinalitySuggestions(List<String> lowCardinalitySuggestions) {
        this.lowCardinalitySuggestions = lowCardinalitySuggestions;
    }

    public List<String> getBadCardinalityFields() {
        return badCardinalityFields;
    }

    public void setBadCardinalityFields(List<String> badCardinalityFields) {
        this.badCardinalityFields = badCardinalityFields;
    }

    public MonitorConfigurationStatus getStatus() {
        return status;
    }

    public void setStatus(MonitorConfigurationStatus status) {
        this.status = status;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // With every field null, the joiner has no entries and returns just the prefix and suffix,
        // "{  }". Otherwise entries follow declaration order. For example, setting only
        // lookbackDays 7 and intervalMinutes 60 gives "{ lookbackDays: 7, intervalMinutes: 60 }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (allRecords != null) {
            joiner.add("allRecords: " + GraphQLRequestSerializer.getEntry(allRecords));
        }
        if (timeField != null) {
            joiner.add("timeField: " + GraphQLRequestSerializer.getEntry(timeField));
        }
        if (aggregationType != null) {
            joiner.add("aggregationType: " + GraphQLRequestSerializer.getEntry(aggregationType));
        }
        if (lookbackDays != null) {
            joiner.add("lookbackDays: " + GraphQLRequestSerializer.getEntry(lookbackDays));
        }
        if (scheduleType != null) {
            joiner.add("scheduleType: " + GraphQLRequestSerializer.getEntry(scheduleType));
        }
        if (intervalMinutes != null) {
            joiner.add("intervalMinutes: " + GraphQLRequestSerializer.getEntry(intervalMinutes));
        }
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        // An empty but non-null list still gets an entry, unlike a null one.
        if (lowCardinalitySuggestions != null) {
            joiner.add("lowCardinalitySuggestions: " + GraphQLRequestSerializer.getEntry(lowCardinalitySuggestions));
        }
        if (badCardinalityFields != null) {
            joiner.add("badCardinalityFields: " + GraphQLRequestSerializer.getEntry(badCardinalityFields));
        }
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Collects the same ten values through chained setters, and nothing is required, so build on a
     * fresh Builder yields an object with every field null. build does not reset the Builder, so
     * it can be reused to make several instances, which then share any list references given to
     * it.
     */
    public static class Builder {

        private Boolean allRecords;
        private String timeField;
        private String aggregationType;
        private Integer lookbackDays;
        private String scheduleType;
        private Integer intervalMinutes;
        private String startTime;
        private List<String> lowCardinalitySuggestions;
        private List<String> badCardinalityFields;
        private MonitorConfigurationStatus status;

        /**
         * Each setter returns the Builder itself so calls chain, and a later call for the same
         * field overwrites the earlier value.
         */
        public Builder setAllRecords(Boolean allRecords) {
            this.allRecords = allRecords;
            return this;
        }
        public Builder setTimeField(String timeField) {
            this.timeField = timeField;
            return this;
        }
        public Builder setAggregationType(String aggregationType) {
            this.aggregationType = aggregationType;
            return this;
        }
        public Builder setLookbackDays(Integer lookbackDays) {
            this.lookbackDays = lookbackDays;
            return this;
        }
        public Builder setScheduleType(String scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }
        public Builder setIntervalMinutes(Integer intervalMinutes) {
            this.intervalMinutes = intervalMinutes;
            return this;
        }
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }
        public Builder setLowCardinalitySuggestions(List<String> lowCardinalitySuggestions) {
            this.lowCardinalitySuggestions = lowCardinalitySuggestions;
            return this;
        }
        public Builder setBadCardinalityFields(List<String> badCardinalityFields) {
            this.badCardinalityFields = badCardinalityFields;
            return this;
        }
        public Builder setStatus(MonitorConfigurationStatus status) {
            this.status = status;
            return this;
        }

        public TableMonitorConfiguration build() {
            // Argument order must match the constructor's parameter order exactly. Several
            // neighbouring parameters share a type, so a misordered edit here would still compile.
            return new TableMonitorConfiguration(allRecords, timeField, aggregationType, lookbackDays, scheduleType, intervalMinutes, startTime, lowCardinalitySuggestions, badCardinalityFields, status);
        }

    }
}
