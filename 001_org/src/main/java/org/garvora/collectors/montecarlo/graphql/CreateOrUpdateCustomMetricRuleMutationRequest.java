/*
 * Holds the input of the createOrUpdateCustomMetricRule GraphQL mutation as an ordered map from
 * argument name to value, for the graphql-java-codegen request machinery. Each setter writes one
 * key. The nested Builder keeps the same twenty-five arguments in fields, some with defaults, and
 * build() passes every one of them through the setters into a new request. The
 * GraphQLOperationRequest methods expose the operation name, its mutation type, the alias and that
 * map.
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

/**
 * Create commands to create or update a custom metric rule
 */
@SuppressWarnings("unused")
public class CreateOrUpdateCustomMetricRuleMutationRequest implements GraphQLOperationRequest {

    /**
     * Operation name
     */
    public static final String OPERATION_NAME = "createOrUpdateCustomMetricRule";

    /**
     * Operation type
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional alias. It stays null after the no-argument constructor, and getAlias then falls
     * back to the operation name.
     */
    private String alias;

    /**
     * Keeps insertion order, so keys appear in the order their setters were first called. A
     * request from build() has them in the alphabetical order of its setter calls.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Names of input keys to serialize with an object mapper. Nothing in this class adds to it, so
     * it stays empty unless a caller changes the set returned by the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateCustomMetricRuleMutationRequest(){}

    public CreateOrUpdateCustomMetricRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Replaces any earlier value under the same key. Passing null stores the key with a null value
     * rather than removing it. The list is stored as given, not copied.
     */
    public void setComparisons(List<CustomRuleComparisonInput> value) {
        input.put("comparisons", value);
    }

    public void setConnectionId(String value) {
        input.put("connectionId", value);
    }

    public void setCustomRuleUuid(String value) {
        input.put("customRuleUuid", value);
    }

    public void setCustomSamplingSql(String value) {
        input.put("customSamplingSql", value);
    }

    public void setCustomSql(String value) {
        input.put("customSql", value);
    }

    public void setDescription(String value) {
        input.put("description", value);
    }

    public void setDwId(String value) {
        input.put("dwId", value);
    }

    /**
     * Integer and Boolean parameters are boxed, so null can be stored for these keys, unlike a
     * primitive.
     */
    public void setEventRollupCount(Integer value) {
        input.put("eventRollupCount", value);
    }

    public void setEventRollupUntilChanged(Boolean value) {
        input.put("eventRollupUntilChanged", value);
    }

    public void setFailOnReset(Boolean value) { input.put("failOnReset", value); }

    /**
     * Stores the caller's input object itself; later changes to it show in this request's input.
     */
    public void setFieldMetric(FieldMetricInput value) {
        input.put("fieldMetric", value);
    }

    public void setFieldQueryParameters(FieldQueryParametersInput value) {
        input.put("fieldQueryParameters", value);
    }

    public void setIntervalMinutes(Integer value) {
        input.put("intervalMinutes", value);
    }

    public void setLabels(List<String> value) {
        input.put("labels", value);
    }

    public void setNotes(String value) {
        input.put("notes", value);
    }

    public void setNotifyRuleRunFailure(Boolean value) {
        input.put("notifyRuleRunFailure", value);
    }

    public void setQueryResultType(QueryResultType value) {
        input.put("queryResultType", value);
    }

    public void setQueryTemplateId(String value) {
        input.put("queryTemplateId", value);
    }

    public void setQueryTemplateVariableValues(List<QueryTemplateVariableValueInput> value) {
        input.put("queryTemplateVariableValues", value);
    }

    public void setScheduleConfig(ScheduleConfigInput value) {
        input.put("scheduleConfig", value);
    }

    public void setSeverity(String value) {
        input.put("severity", value);
    }

    public void setSkipReset(Boolean value) {
        input.put("skipReset", value);
    }

    public void setStartTime(String value) {
        input.put("startTime", value);
    }

    public void setTimezone(String value) {
        input.put("timezone", value);
    }

    public void setVariables(String value) {
        input.put("variables", value);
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
    public String getAlias(){
        // With no alias the alias equals the operation name: a request made without one reports
        // createOrUpdateCustomMetricRule.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made by the caller alter this request's
        // input.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the input arguments; the alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unused")
    public static class Builder {

        /**
         * Stays null unless alias() is called. build() always passes it to the alias constructor,
         * so a null here still ends in the operation-name fallback.
         */
        private String $alias;
        /**
         * Fields without an initializer start null and reach the request as null-valued keys if
         * never set.
         */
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
         * Defaults to false, so a built request sends false for failOnReset unless the builder is
         * told otherwise. notifyRuleRunFailure and skipReset work the same way.
         */
        private Boolean failOnReset = false;
        private FieldMetricInput fieldMetric;
        private FieldQueryParametersInput fieldQueryParameters;
        private Integer intervalMinutes;
        private List<String> labels;
        /**
         * Defaults to an empty string rather than null, as severity does below.
         */
        private String notes = "";
        private Boolean notifyRuleRunFailure = false;
        private QueryResultType queryResultType;
        private String queryTemplateId;
        private List<QueryTemplateVariableValueInput> queryTemplateVariableValues;
        private ScheduleConfigInput scheduleConfig;
        private String severity = "";
        private Boolean skipReset = false;
        private String startTime;
        private String timezone;
        private String variables;

        public Builder alias(String $alias){
            this.$alias = $alias;
            return this;
        }

        /**
         * Stores the caller's list reference. Neither this step nor build() copies it, so later
         * changes to that list show in the request input.
         */
        public Builder setComparisons(List<CustomRuleComparisonInput> comparisons) {
            this.comparisons = comparisons;
            return this;
        }

        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
            return this;
        }

        public Builder setCustomRuleUuid(String customRuleUuid) {
            this.customRuleUuid = customRuleUuid;
            return this;
        }

        public Builder setCustomSamplingSql(String customSamplingSql) {
            this.customSamplingSql = customSamplingSql;
            return this;
        }

        public Builder setCustomSql(String customSql) {
            this.customSql = customSql;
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

        /**
         * Passing null overrides the false default, and the built request then carries a null
         * failOnReset. The same holds for the other defaulted fields.
         */
        public Builder setFailOnReset(Boolean failOnReset) {
            this.failOnReset = failOnReset;
            return this;
        }

        public Builder setFieldMetric(FieldMetricInput fieldMetric) {
            this.fieldMetric = fieldMetric;
            return this;
        }

        public Builder setFieldQueryParameters(FieldQueryParametersInput fieldQueryParameters) {
            this.fieldQueryParameters = fieldQueryParameters;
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

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
            this.notifyRuleRunFailure = notifyRuleRunFailure;
            return this;
        }

        public Builder setQueryResultType(QueryResultType queryResultType) {
            this.queryResultType = queryResultType;
            return this;
        }

        public Builder setQueryTemplateId(String queryTemplateId) {
            this.queryTemplateId = queryTemplateId;
            return this;
        }

        public Builder setQueryTemplateVariableValues(List<QueryTemplateVariableValueInput> queryTemplateVariableValues) {
            this.queryTemplateVariableValues = queryTemplateVariableValues;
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

        public Builder setSkipReset(Boolean skipReset) {
            this.skipReset = skipReset;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public Builder setVariables(String variables) {
            this.variables = variables;
            return this;
        }

        /**
         * Runs all twenty-five setters, so the built input always has every key. Fields never set
         * on the builder become null values, except five that keep their defaults: failOnReset,
         * notifyRuleRunFailure and skipReset stay false, and notes and severity stay empty
         * strings.
         */
        public CreateOrUpdateCustomMetricRuleMutationRequest build() {
            CreateOrUpdateCustomMetricRuleMutationRequest obj = new CreateOrUpdateCustomMetricRuleMutationRequest($alias);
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
