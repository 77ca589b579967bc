/*
 * Models one createOrUpdateFieldQualityRule mutation call. The operation type and name are
 * constants, and the twenty arguments live in an insertion-ordered map, each setter writing one
 * key named after its GraphQL argument. Nested inputs such as comparisons, filters and
 * scheduleConfig go in as typed input objects, and metricType takes a FieldMetricType value. The
 * Builder stages every argument, gives three of them non-null defaults, and build() copies all of
 * them in through the setters, so a built request always carries the full set of keys. getInput,
 * getAlias and the operation constants are what GraphQLOperationRequest exposes to the client
 * library.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateFieldQualityRuleMutationRequest
        implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateFieldQualityRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * When left null, getAlias answers with the operation name instead.
     */
    private String alias;
    /**
     * Keys go in first-write order. A second call to the same setter replaces the value without
     * moving the key, and a null argument is stored as a null entry rather than left out.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Exposed unchanged by its getter; this class never adds to it, so it stays empty unless a
     * caller fills it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateFieldQualityRuleMutationRequest() {

    }

    public CreateOrUpdateFieldQualityRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the list reference itself, so later changes to that list show up in this argument.
     */
    public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
        input.put("comparisons", comparisons);
    }

    public void setConnectionId(String connectionId) {
        input.put("connectionId", connectionId);
    }

    public void setCustomFieldMetric(String customFieldMetric) {
        input.put("customFieldMetric", customFieldMetric);
    }

    public void setCustomRuleUuid(String customRuleUuid) {
        input.put("customRuleUuid", customRuleUuid);
    }

    public void setDescription(String description) {
        input.put("description", description);
    }

    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }

    /**
     * A boxed Integer, so null is accepted and stored as is; no range check happens here, and the
     * same holds for intervalMinutes.
     */
    public void setEventRollupCount(Integer eventRollupCount) {
        input.put("eventRollupCount", eventRollupCount);
    }

    /**
     * A boxed Boolean, so a null entry stays distinct from false.
     */
    public void setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
        input.put("eventRollupUntilChanged", eventRollupUntilChanged);
    }

    public void setFieldNames(List<String> fieldNames) {
        input.put("fieldNames", fieldNames);
    }

    public void setFilters(List<FieldMetricFilterInput> filters) {
        input.put("filters", filters);
    }

    public void setIntervalMinutes(Integer intervalMinutes) {
        input.put("intervalMinutes", intervalMinutes);
    }

    public void setLabels(List<String> labels) {
        input.put("labels", labels);
    }

    public void setMetricType(FieldMetricType metricType) {
        input.put("metricType", metricType);
    }

    public void setNotes(String notes) {
        input.put("notes", notes);
    }

    public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
        input.put("notifyRuleRunFailure", notifyRuleRunFailure);
    }

    /**
     * The ScheduleConfigInput object is stored by reference, so changes made to it after this call
     * are visible in the request.
     */
    public void setScheduleConfig(ScheduleConfigInput scheduleConfig) {
        input.put("scheduleConfig", scheduleConfig);
    }

    public void setSeverity(String severity) {
        input.put("severity", severity);
    }

    /**
     * startTime and timezone are plain strings; this class checks no format or zone name.
     */
    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setTableMcons(List<String> tableMcons) {
        input.put("tableMcons", tableMcons);
    }

    public void setTimezone(String timezone) {
        input.put("timezone", timezone);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Example: alias "rule1" gives "rule1", and a null alias gives
        // "createOrUpdateFieldQualityRule".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so edits made through it or later setter calls change this request
        // directly.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map; a builder-built request shows all twenty keys, with
        // entries such as notifyRuleRunFailure=false when that value was never touched.
        return Objects.toString(input);
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * A mutable staging area: repeated setter calls keep only the last value. build() may run more
     * than once, and each run makes a new request that shares the same list and object references.
     */
    public static class Builder {

        /**
         * Passed straight to the constructor; if it stays null, the built request uses the
         * operation name as its alias.
         */
        private String $alias;
        private List<CustomRuleComparisonInput> comparisons;
        private String connectionId;
        private String customFieldMetric;
        private String customRuleUuid;
        private String description;
        private String dwId;
        private Integer eventRollupCount;
        private Boolean eventRollupUntilChanged;
        private List<String> fieldNames;
        private List<FieldMetricFilterInput> filters;
        private Integer intervalMinutes;
        private List<String> labels;
        private FieldMetricType metricType;
        /**
         * notes and severity start as empty strings and notifyRuleRunFailure as false, so an
         * untouched builder puts these values into the input instead of null. Passing null to
         * their setters replaces the default with a null entry.
         */
        private String notes = "";
        private Boolean notifyRuleRunFailure = false;
        private ScheduleConfigInput scheduleConfig;
        private String severity = "";
        private String startTime;
        private List<String> tableMcons;
        private String timezone;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setComparisons(List<CustomRuleComparisonInput> comparisons) {
            this.comparisons = comparisons;
            return this;
        }

        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
            return this;
        }

        public Builder setCustomFieldMetric(String customFieldMetric) {
            this.customFieldMetric = customFieldMetric;
            return this;
        }

        public Builder setCustomRuleUuid(String customRuleUuid) {
            this.customRuleUuid = customRuleUuid;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setEventRollupCount(Integer eventRollupCount) {
            this.eventRollupCount = eventRollupCount;
            return this;
        }

        public Builder setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
            this.eventRollupUntilChanged = eventRollupUntilChanged;
            return this;
        }

        public Builder setFieldNames(List<String> fieldNames) {
            this.fieldNames = fieldNames;
            return this;
        }

        public Builder setFilters(List<FieldMetricFilterInput> filters) {
            this.filters = filters;
            return this;
        }

        public Builder setIntervalMinutes(Integer intervalMinutes) {
            this.intervalMinutes = intervalMinutes;
            return this;
        }

        public Builder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        public Builder setMetricType(FieldMetricType metricType) {
            this.metricType = metricType;
            return this;
        }

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
            this.notifyRuleRunFailure = notifyRuleRunFailure;
            return this;
        }

        public Builder setScheduleConfig(ScheduleConfigInput scheduleConfig) {
            this.scheduleConfig = scheduleConfig;
            return this;
        }

        public Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setTableMcons(List<String> tableMcons) {
            this.tableMcons = tableMcons;
            return this;
        }

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }


        /**
         * Runs all twenty setters in declaration order, which fixes the key order from comparisons
         * through timezone. Unset fields become null entries, while the three defaulted fields
         * carry their defaults.
         */
        public CreateOrUpdateFieldQualityRuleMutationRequest build() {

            CreateOrUpdateFieldQualityRuleMutationRequest obj = new CreateOrUpdateFieldQualityRuleMutationRequest($alias);
            obj.setComparisons(comparisons);

            obj.setConnectionId(connectionId);

            obj.setCustomFieldMetric(customFieldMetric);

            obj.setCustomRuleUuid(customRuleUuid);

            obj.setDescription(description);

            obj.setDwId(dwId);

            obj.setEventRollupCount(eventRollupCount);

            obj.setEventRollupUntilChanged(eventRollupUntilChanged);

            obj.setFieldNames(fieldNames);

            obj.setFilters(filters);

            obj.setIntervalMinutes(intervalMinutes);

            obj.setLabels(labels);

            obj.setMetricType(metricType);

            obj.setNotes(notes);

            obj.setNotifyRuleRunFailure(notifyRuleRunFailure);

            obj.setScheduleConfig(scheduleConfig);

            obj.setSeverity(severity);

            obj.setStartTime(startTime);

            obj.setTableMcons(tableMcons);

            obj.setTimezone(timezone);

            return obj;
        }
    }


}
