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
public class CreateCustomMetricRuleMutationRequest implements GraphQLOperationRequest {
    /**
     * The name of this GraphQL operation.
     */
    public static final String OPERATION_NAME = "createCustomMetricRule";
    /**
     * This is always {@link GraphQLOperation#MUTATION}.
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    /**
     * Overrides {@link GraphQLOperationRequest#getAlias()} when set.
     */
    private String alias;

    /**
     * A LinkedHashMap keeps the keys in insertion order. After build() that order is the same as
     * the setter calls in build(). Setting a key again replaces its value but keeps its first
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
    public CreateCustomMetricRuleMutationRequest() {
    }

    /**
     * Constructor that allows assigning alias to the operation.
     *
     * @param alias Alias override value
     */
    public CreateCustomMetricRuleMutationRequest(String alias) {
        // A null alias makes getAlias fall back to OPERATION_NAME.
        this.alias = alias;
    }

    public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
        // Every setter stores its value as given, including null. A null value still leaves the
        // key present in the input map.
        this.input.put("comparisons", comparisons);
    }

    public void setConnectionId(String connectionId) {
        this.input.put("connectionId", connectionId);
    }

    public void setCustomRuleUuid(String customRuleUuid) {
        this.input.put("customRuleUuid", customRuleUuid);
    }

    public void setCustomSamplingSql(String customSamplingSql) {
        this.input.put("customSamplingSql", customSamplingSql);
    }

    public void setCustomSql(String customSql) {
        this.input.put("customSql", customSql);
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

    public void setFailOnReset(Boolean failOnReset) {
        this.input.put("failOnReset", failOnReset);
    }

    public void setFieldMetric(FieldMetricInput fieldMetric) {
        this.input.put("fieldMetric", fieldMetric);
    }

    public void setFieldQueryParameters(FieldQueryParametersInput fieldQueryParameters) {
        this.input.put("fieldQueryParameters", fieldQueryParameters);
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

    public void setQueryResultType(QueryResultType queryResultType) {
        // Stores the enum constant itself; it is not converted to a name here.
        this.input.put("queryResultType", queryResultType);
    }

    public void setQueryTemplateId(String queryTemplateId) {
        this.input.put("queryTemplateId", queryTemplateId);
    }

    public void setQueryTemplateVariableValues(List<QueryTemplateVariableValueInput> queryTemplateVariableValues) {
        this.input.put("queryTemplateVariableValues", queryTemplateVariableValues);
    }

    public void setScheduleConfig(ScheduleConfigInput scheduleConfig) {
        this.input.put("scheduleConfig", scheduleConfig);
    }

    public void setSeverity(String severity) {
        this.input.put("severity", severity);
    }

    public void setSkipReset(Boolean skipReset) {
        this.input.put("skipReset", skipReset);
    }

    public void setStartTime(String startTime) {
        this.input.put("startTime", startTime);
    }

    public void setTimezone(String timezone) {
        this.input.put("timezone", timezone);
    }

    public void setVariables(String variables) {
        this.input.put("variables", variables);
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
        // Returns the live map, not a copy, so changes made by the caller alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Returns the live set; anything a caller adds to it applies to this request.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map; the alias and the operation name do not appear.
        return Objects.toString(input);
    }

    /**
     * Creates a builder that can be used for construction of {@link CreateCustomMetricRuleMutationRequest} instances.
     * Example: {@code CreateCustomMetricRuleMutationRequest.builder().setSomeField(...)....build()}
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values and builds a request in one step. build() calls every setter, so a built
     * request holds all 25 input keys, with null for any field that was never set.
     */
    public static class Builder {
        /**
         * Alias override for this operation.
         *
         * @see #alias
         */
        private String alias;

        private List<CustomRuleComparisonInput> comparisons;

        private String connectionId;

        private String customRuleUuid;

        private String customSamplingSql;

        private String customSql;

        private String description;

        private String dwId;

        private Integer eventRollupCount;

        private Boolean eventRollupUntilChanged;

        /**
         * Defaults to false rather than null, so a built request sends false unless the caller
         * overrides it.
         */
        private Boolean failOnReset = false;

        private FieldMetricInput fieldMetric;

        private FieldQueryParametersInput fieldQueryParameters;

        private Integer intervalMinutes;

        private List<String> labels;

        /**
         * The empty-string default means notes is sent as "" rather than null when it is not set.
         */
        private String notes = "";

        /**
         * Defaults to false, so a built request sends false unless the caller overrides it.
         */
        private Boolean notifyRuleRunFailure = false;

        private QueryResultType queryResultType;

        private String queryTemplateId;

        private List<QueryTemplateVariableValueInput> queryTemplateVariableValues;

        private ScheduleConfigInput scheduleConfig;

        /**
         * Defaults to "", so severity is sent as an empty string when it is not set.
         */
        private String severity = "";

        /**
         * Defaults to false, so a built request sends false unless the caller overrides it.
         */
        private Boolean skipReset = false;

        private String startTime;

        private String timezone;

        private String variables;

        /**
         * Assigns an alias override for this operation.
         * @param alias Alias value
         * @return This builder object
         * @see #alias
         */
        public Builder alias(String alias) {
            // A null alias here makes the built request use OPERATION_NAME.
            this.alias = alias;
            return this;
        }

        /**
         * @param comparisons to set
         * @return This builder object
         * @see #comparisons
         */
        public Builder setComparisons(List<CustomRuleComparisonInput> comparisons) {
            // The list is stored by reference; later changes to it show up in requests built
            // afterwards.
            this.comparisons = comparisons;
            return this;
        }

        /**
         * @param connectionId to set
         * @return This builder object
         * @see #connectionId
         */
        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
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
         * @param customSamplingSql to set
         * @return This builder object
         * @see #customSamplingSql
         */
        public Builder setCustomSamplingSql(String customSamplingSql) {
            this.customSamplingSql = customSamplingSql;
            return this;
        }

        /**
         * @param customSql to set
         * @return This builder object
         * @see #customSql
         */
        public Builder setCustomSql(String customSql) {
            this.customSql = customSql;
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
         * @param failOnReset to set
         * @return This builder object
         * @see #failOnReset
         */
        public Builder setFailOnReset(Boolean failOnReset) {
            this.failOnReset = failOnReset;
            return this;
        }

        /**
         * @param fieldMetric to set
         * @return This builder object
         * @see #fieldMetric
         */
        public Builder setFieldMetric(FieldMetricInput fieldMetric) {
            this.fieldMetric = fieldMetric;
            return this;
        }

        /**
         * @param fieldQueryParameters to set
         * @return This builder object
         * @see #fieldQueryParameters
         */
        public Builder setFieldQueryParameters(FieldQueryParametersInput fieldQueryParameters) {
            this.fieldQueryParameters = fieldQueryParameters;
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
         * @param queryResultType to set
         * @return This builder object
         * @see #queryResultType
         */
        public Builder setQueryResultType(QueryResultType queryResultType) {
            this.queryResultType = queryResultType;
            return this;
        }

        /**
         * @param queryTemplateId to set
         * @return This builder object
         * @see #queryTemplateId
         */
        public Builder setQueryTemplateId(String queryTemplateId) {
            this.queryTemplateId = queryTemplateId;
            return this;
        }

        /**
         * @param queryTemplateVariableValues to set
         * @return This builder object
         * @see #queryTemplateVariableValues
         */
        public Builder setQueryTemplateVariableValues(List<QueryTemplateVariableValueInput> queryTemplateVariableValues) {
            this.queryTemplateVariableValues = queryTemplateVariableValues;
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
         * @param skipReset to set
         * @return This builder object
         * @see #skipReset
         */
        public Builder setSkipReset(Boolean skipReset) {
            this.skipReset = skipReset;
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
         * @param variables to set
         * @return This builder object
         * @see #variables
         */
        public Builder setVariables(String variables) {
            this.variables = variables;
            return this;
        }

        /**
         * Builds a new instance of {@link CreateCustomMetricRuleMutationRequest} with values supplied in this builder.
         * @return a new instance of {@link CreateCustomMetricRuleMutationRequest}
         */
        public CreateCustomMetricRuleMutationRequest build() {
            // Each build() creates a new request, so one builder can produce several independent
            // requests. Lists passed to the builder are still shared between them.
            CreateCustomMetricRuleMutationRequest obj = new CreateCustomMetricRuleMutationRequest(alias);
            // The order of these calls fixes the key order of the input map.
            obj.setComparisons(comparisons);
            obj.setConnectionId(connectionId);
            obj.setCustomRuleUuid(customRuleUuid);
            obj.setCustomSamplingSql(customSamplingSql);
            obj.setCustomSql(customSql);
            obj.setDescription(description);
            obj.setDwId(dwId);
            obj.setEventRollupCount(eventRollupCount);
            obj.setEventRollupUntilChanged(eventRollupUntilChanged);
            obj.setFailOnReset(failOnReset);
            obj.setFieldMetric(fieldMetric);
            obj.setFieldQueryParameters(fieldQueryParameters);
            obj.setIntervalMinutes(intervalMinutes);
            obj.setLabels(labels);
            obj.setNotes(notes);
            obj.setNotifyRuleRunFailure(notifyRuleRunFailure);
            obj.setQueryResultType(queryResultType);
            obj.setQueryTemplateId(queryTemplateId);
            obj.setQueryTemplateVariableValues(queryTemplateVariableValues);
            obj.setScheduleConfig(scheduleConfig);
            obj.setSeverity(severity);
            obj.setSkipReset(skipReset);
            obj.setStartTime(startTime);
            obj.setTimezone(timezone);
            obj.setVariables(variables);
            return obj;
        }
    }
}
