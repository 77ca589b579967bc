package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public class CreateCustomRuleMutationRequest implements GraphQLOperationRequest {
    /**
     * The name of this GraphQL operation.
     */
    public static final String OPERATION_NAME = "createCustomRule";
    /**
     * This is always {@link GraphQLOperation#MUTATION}.
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    /**
     * Overrides {@link GraphQLOperationRequest#getAlias()} when set.
     */
    private String alias;

    /**
     * A LinkedHashMap keeps insertion order, so after build() the keys follow the order of the
     * setter calls in build(). Setting a key again replaces its value but keeps its first
     * position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Names of input parameters to serialize with an ObjectMapper.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * No-args constructor.
     */
    public CreateCustomRuleMutationRequest() {
    }

    /**
     * Constructor that allows assigning alias to the operation.
     *
     * @param alias Alias override value
     */
    public CreateCustomRuleMutationRequest(String alias) {
        // A null alias makes getAlias fall back to OPERATION_NAME.
        this.alias = alias;
    }

    public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
        // Values are stored as given; a null still leaves the key present in the input map.
        this.input.put("comparisons", comparisons);
    }

    public void setCustomRuleUuid(String customRuleUuid) {
        this.input.put("customRuleUuid", customRuleUuid);
    }

    public void setDescription(String description) {
        this.input.put("description", description);
    }

    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setEventRollupCount(Integer eventRollupCount) {
        this.input.put("eventRollupCount", eventRollupCount);
    }

    public void setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
        this.input.put("eventRollupUntilChanged", eventRollupUntilChanged);
    }

    public void setIntervalMinutes(Integer intervalMinutes) {
        this.input.put("intervalMinutes", intervalMinutes);
    }

    public void setLabels(List<String> labels) {
        this.input.put("labels", labels);
    }

    public void setNotes(String notes) {
        this.input.put("notes", notes);
    }

    public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
        this.input.put("notifyRuleRunFailure", notifyRuleRunFailure);
    }

    public void setScheduleConfig(ScheduleConfigInput scheduleConfig) {
        this.input.put("scheduleConfig", scheduleConfig);
    }

    public void setSeverity(String severity) {
        this.input.put("severity", severity);
    }

    public void setStartTime(String startTime) {
        this.input.put("startTime", startTime);
    }

    public void setTimezone(String timezone) {
        this.input.put("timezone", timezone);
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
        // Any non-null alias is used, including an empty string.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy; changes made by the caller alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Returns the live set, not a copy.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map, not the alias.
        return Objects.toString(input);
    }

    /**
     * Creates a builder that can be used for construction of {@link CreateCustomRuleMutationRequest} instances.
     * Example: {@code CreateCustomRuleMutationRequest.builder().setSomeField(...)....build()}
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * build() calls every setter, so a built request always holds all 14 input keys, with null for
     * any field that was never set.
     */
    public static class Builder {
        /**
         * Alias override for this operation.
         *
         * @see #alias
         */
        private String alias;

        private List<CustomRuleComparisonInput> comparisons;

        private String customRuleUuid;

        private String description;

        private String dwId;

        private Integer eventRollupCount;

        private Boolean eventRollupUntilChanged;

        private Integer intervalMinutes;

        private List<String> labels;

        /**
         * Defaults to "", so notes is sent as an empty string when it is not set.
         */
        private String notes = "";

        /**
         * Defaults to false rather than null.
         */
        private Boolean notifyRuleRunFailure = false;

        private ScheduleConfigInput scheduleConfig;

        /**
         * Defaults to "", so severity is sent as an empty string when it is not set.
         */
        private String severity = "";

        private String startTime;

        private String timezone;

        /**
         * Assigns an alias override for this operation.
         * @param alias Alias value
         * @return This builder object
         * @see #alias
         */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * @param comparisons to set
         * @return This builder object
         * @see #comparisons
         */
        public Builder setComparisons(List<CustomRuleComparisonInput> comparisons) {
            this.comparisons = comparisons;
            return this;
        }

        /**
         * @param customRuleUuid to set
         * @return This builder object
         * @see #customRuleUuid
         */
        public Builder setCustomRuleUuid(String customRuleUuid) {
            this.customRuleUuid = customRuleUuid;
            return this;
        }

        /**
         * @param description to set
         * @return This builder object
         * @see #description
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * @param dwId to set
         * @return This builder object
         * @see #dwId
         */
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        /**
         * @param eventRollupCount to set
         * @return This builder object
         * @see #eventRollupCount
         */
        public Builder setEventRollupCount(Integer eventRollupCount) {
            this.eventRollupCount = eventRollupCount;
            return this;
        }

        /**
         * @param eventRollupUntilChanged to set
         * @return This builder object
         * @see #eventRollupUntilChanged
         */
        public Builder setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
            this.eventRollupUntilChanged = eventRollupUntilChanged;
            return this;
        }

        /**
         * @param intervalMinutes to set
         * @return This builder object
         * @see #intervalMinutes
         */
        public Builder setIntervalMinutes(Integer intervalMinutes) {
            this.intervalMinutes = intervalMinutes;
            return this;
        }

        /**
         * @param labels to set
         * @return This builder object
         * @see #labels
         */
        public Builder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        /**
         * @param notes to set
         * @return This builder object
         * @see #notes
         */
        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        /**
         * @param notifyRuleRunFailure to set
         * @return This builder object
         * @see #notifyRuleRunFailure
         */
        public Builder setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
            this.notifyRuleRunFailure = notifyRuleRunFailure;
            return this;
        }

        /**
         * @param scheduleConfig to set
         * @return This builder object
         * @see #scheduleConfig
         */
        public Builder setScheduleConfig(ScheduleConfigInput scheduleConfig) {
            this.scheduleConfig = scheduleConfig;
            return this;
        }

        /**
         * @param severity to set
         * @return This builder object
         * @see #severity
         */
        public Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }

        /**
         * @param startTime to set
         * @return This builder object
         * @see #startTime
         */
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * @param timezone to set
         * @return This builder object
         * @see #timezone
         */
        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        /**
         * Builds a new instance of {@link CreateCustomRuleMutationRequest} with values supplied in this builder.
         * @return a new instance of {@link CreateCustomRuleMutationRequest}
         */
        public CreateCustomRuleMutationRequest build() {
            // Each build() returns a new request. Any lists passed to the builder stay shared by
            // reference.
            CreateCustomRuleMutationRequest obj = new CreateCustomRuleMutationRequest(alias);
            // The order of these calls fixes the key order of the input map.
            obj.setComparisons(comparisons);
            obj.setCustomRuleUuid(customRuleUuid);
            obj.setDescription(description);
            obj.setDwId(dwId);
            obj.setEventRollupCount(eventRollupCount);
            obj.setEventRollupUntilChanged(eventRollupUntilChanged);
            obj.setIntervalMinutes(intervalMinutes);
            obj.setLabels(labels);
            obj.setNotes(notes);
            obj.setNotifyRuleRunFailure(notifyRuleRunFailure);
            obj.setScheduleConfig(scheduleConfig);
            obj.setSeverity(severity);
            obj.setStartTime(startTime);
            obj.setTimezone(timezone);
            return obj;
        }
    }
}
