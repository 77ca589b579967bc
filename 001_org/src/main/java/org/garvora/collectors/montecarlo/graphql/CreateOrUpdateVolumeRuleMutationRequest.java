/*
 * Collects the arguments of the createOrUpdateVolumeRule mutation in an ordered name-to-value map,
 * which the GraphQL client reads through the GraphQLOperationRequest methods. Arguments arrive
 * either through the void setters, which add only the keys called, or through the Builder, whose
 * build calls all fifteen setters on a new request. The Builder starts notes and severity as empty
 * strings and notifyRuleRunFailure as false, so a request it builds carries those values unless
 * they are replaced, while a request filled by hand has no such defaults. getAlias returns the
 * operation name when no alias is set.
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
 * GraphQL Request: CreateOrUpdateVolumeRule
 */
public class CreateOrUpdateVolumeRuleMutationRequest implements GraphQLOperationRequest {

    /**
     * The same string is the key CreateOrUpdateVolumeRuleMutationResponse reads from the result
     * data, and it is the fallback alias.
     */
    public static final String OPERATION_NAME = "createOrUpdateVolumeRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Null unless given to the constructor; getAlias then returns OPERATION_NAME.
     */
    private String alias;

    /**
     * Insertion-ordered, so arguments keep the order in which they were first set; through build
     * that is the fixed order of its setter calls.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * This class never adds to it, so it stays empty unless a caller changes the set returned by
     * the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateVolumeRuleMutationRequest() {
    }

    public CreateOrUpdateVolumeRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Every setter puts its key even for null, so a null value still appears as a present key, and
     * a repeat call replaces the earlier value.
     */
    public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
        input.put("comparisons", comparisons);
    }

    public void setCustomRuleUuid(String customRuleUuid) {
        input.put("customRuleUuid", customRuleUuid);
    }

    /**
     * A separate key from scheduleConfig; each holds its own ScheduleConfigInput, stored by
     * reference.
     */
    public void setDataCollectionScheduleConfig(ScheduleConfigInput dataCollectionScheduleConfig) {
        input.put("dataCollectionScheduleConfig", dataCollectionScheduleConfig);
    }

    public void setDescription(String description) {
        input.put("description", description);
    }

    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }

    public void setEventRollupCount(Integer eventRollupCount) {
        input.put("eventRollupCount", eventRollupCount);
    }

    public void setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
        input.put("eventRollupUntilChanged", eventRollupUntilChanged);
    }

    public void setLabels(List<String> labels) {
        input.put("labels", labels);
    }

    public void setNotes(String notes) {
        input.put("notes", notes);
    }

    public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
        input.put("notifyRuleRunFailure", notifyRuleRunFailure);
    }

    public void setOverride(Boolean override) {
        input.put("override", override);
    }

    public void setReplacesOotb(Boolean replacesOotb) {
        input.put("replacesOotb", replacesOotb);
    }

    public void setScheduleConfig(ScheduleConfigInput scheduleConfig) {
        input.put("scheduleConfig", scheduleConfig);
    }

    public void setSeverity(String severity) {
        input.put("severity", severity);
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
        // For example, new CreateOrUpdateVolumeRuleMutationRequest() yields
        // "createOrUpdateVolumeRule", while the alias constructor yields its argument.
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so a caller that changes it changes this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the input map; a Builder with nothing staged prints every key with null
        // except notes=, notifyRuleRunFailure=false and severity=.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stages values in plain fields with no validation; nothing reaches a request until build
     * runs.
     */
    public static class Builder {

        private String alias;
        private List<CustomRuleComparisonInput> comparisons;
        private String customRuleUuid;
        private ScheduleConfigInput dataCollectionScheduleConfig;
        private String description;
        private String dwId;
        private Integer eventRollupCount;
        private Boolean eventRollupUntilChanged;
        private List<String> labels;
        private String notes;
        private Boolean notifyRuleRunFailure;
        private Boolean override;
        private Boolean replacesOotb;
        private ScheduleConfigInput scheduleConfig;
        private String severity;
        private String timezone;

        /**
         * Defaults apply only on the Builder path: notes and severity start as empty strings and
         * notifyRuleRunFailure as false, while every other field starts null.
         */
        public Builder() {
            this.notes = "";
            this.notifyRuleRunFailure = false;
            this.severity = "";
        }

        /**
         * Passed to the request constructor in build; if it is left unset, getAlias returns the
         * operation name.
         */
        public Builder alias(String _alias) {
            this.alias = _alias;
            return this;
        }

        public Builder setComparisons(List<CustomRuleComparisonInput> comparisons) {
            this.comparisons = comparisons;
            return this;
        }

        public Builder setCustomRuleUuid(String customRuleUuid) {
            this.customRuleUuid = customRuleUuid;
            return this;
        }

        public Builder setDataCollectionScheduleConfig(ScheduleConfigInput dataCollectionScheduleConfig) {
            this.dataCollectionScheduleConfig = dataCollectionScheduleConfig;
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

        public Builder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        /**
         * Passing null here replaces the empty-string default, so build then stores null for
         * notes.
         */
        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        /**
         * A null here likewise replaces the false default, and build stores null.
         */
        public Builder setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
            this.notifyRuleRunFailure = notifyRuleRunFailure;
            return this;
        }

        public Builder setOverride(Boolean override) {
            this.override = override;
            return this;
        }

        public Builder setReplacesOotb(Boolean replacesOotb) {
            this.replacesOotb = replacesOotb;
            return this;
        }

        public Builder setScheduleConfig(ScheduleConfigInput scheduleConfig) {
            this.scheduleConfig = scheduleConfig;
            return this;
        }

        /**
         * Passing null replaces the empty-string default for severity.
         */
        public Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        /**
         * Creates a new request on each call and runs every setter, so all fifteen keys are
         * present, null for any never staged and not defaulted. Lists and schedule configs go in
         * by reference, so later changes to them show in the request, and one Builder can build
         * several requests.
         */
        public CreateOrUpdateVolumeRuleMutationRequest build() {
            CreateOrUpdateVolumeRuleMutationRequest _resultObj = new CreateOrUpdateVolumeRuleMutationRequest(alias);
            _resultObj.setComparisons(this.comparisons);
            _resultObj.setCustomRuleUuid(this.customRuleUuid);
            _resultObj.setDataCollectionScheduleConfig(this.dataCollectionScheduleConfig);
            _resultObj.setDescription(this.description);
            _resultObj.setDwId(this.dwId);
            _resultObj.setEventRollupCount(this.eventRollupCount);
            _resultObj.setEventRollupUntilChanged(this.eventRollupUntilChanged);
            _resultObj.setLabels(this.labels);
            // Through build this is at least the empty string unless setNotes(null) was called.
            _resultObj.setNotes(this.notes);
            // Through build this is false unless the caller staged another value.
            _resultObj.setNotifyRuleRunFailure(this.notifyRuleRunFailure);
            _resultObj.setOverride(this.override);
            _resultObj.setReplacesOotb(this.replacesOotb);
            _resultObj.setScheduleConfig(this.scheduleConfig);
            _resultObj.setSeverity(this.severity);
            _resultObj.setTimezone(this.timezone);
            return _resultObj;
        }
    }
}
