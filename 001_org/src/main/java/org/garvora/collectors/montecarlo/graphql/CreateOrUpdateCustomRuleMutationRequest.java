/*
 * Builds the request object for the createOrUpdateCustomRule GraphQL mutation. Each setter writes
 * one argument into an insertion-ordered map, which the codegen library's serializer reads through
 * getInput along with the operation type, name and alias. The nested Builder collects values in
 * its own fields. In build() it passes all fourteen through those setters, so a built request
 * carries every key even when the value is null. A request made with a constructor and no setter
 * calls has an empty input map.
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

@SuppressWarnings("unused")
public class CreateOrUpdateCustomRuleMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateCustomRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional alias; when it is null, getAlias falls back to the operation name.
     */
    private String alias;
    /**
     * Maps argument name to value. LinkedHashMap keeps insertion order, so arguments come out in
     * the order their setters were first called; calling a setter again replaces the value but
     * keeps the first position. Values are stored as given, so a list passed in is shared with the
     * caller and later changes to it show up here.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Handed to the serializer through getUseObjectMapperForInputSerialization; it starts empty
     * and no method in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateCustomRuleMutationRequest() {
    }

    public CreateOrUpdateCustomRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    @SuppressWarnings("unchecked")
    public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
        // Stores the list reference itself; passing null still creates the key, with a null value.
        input.put("comparisons", comparisons);
    }
    @SuppressWarnings("unchecked")
    public void setCustomRuleUuid(String customRuleUuid) {
        input.put("customRuleUuid", customRuleUuid);
    }
    @SuppressWarnings("unchecked")
    public void setDescription(String description) {
        input.put("description", description);
    }
    @SuppressWarnings("unchecked")
    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }
    @SuppressWarnings("unchecked")
    public void setEventRollupCount(Integer eventRollupCount) {
        input.put("eventRollupCount", eventRollupCount);
    }
    @SuppressWarnings("unchecked")
    public void setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
        input.put("eventRollupUntilChanged", eventRollupUntilChanged);
    }
    @SuppressWarnings("unchecked")
    public void setIntervalMinutes(Integer intervalMinutes) {
        input.put("intervalMinutes", intervalMinutes);
    }
    @SuppressWarnings("unchecked")
    public void setLabels(List<String> labels) {
        input.put("labels", labels);
    }
    @SuppressWarnings("unchecked")
    public void setNotes(String notes) {
        input.put("notes", notes);
    }
    @SuppressWarnings("unchecked")
    public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
        input.put("notifyRuleRunFailure", notifyRuleRunFailure);
    }
    @SuppressWarnings("unchecked")
    public void setScheduleConfig(ScheduleConfigInput scheduleConfig) {
        input.put("scheduleConfig", scheduleConfig);
    }
    @SuppressWarnings("unchecked")
    public void setSeverity(String severity) {
        input.put("severity", severity);
    }
    @SuppressWarnings("unchecked")
    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }
    @SuppressWarnings("unchecked")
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
        // Example: new CreateOrUpdateCustomRuleMutationRequest() has a null alias, so this returns
        // createOrUpdateCustomRule; new CreateOrUpdateCustomRuleMutationRequest("r1") returns r1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so changes a caller makes go straight into the
        // request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Uses the map's own toString, so a built request prints as {comparisons=...,
        // customRuleUuid=..., ...}, with null written out for unset values.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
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
         * Unlike the other fields, notes, notifyRuleRunFailure and severity start with non-null
         * defaults (an empty string, false and an empty string). So build() sends those values
         * rather than null when their setters are never called.
         */
        private String notes = "";
        private Boolean notifyRuleRunFailure = false;
        private ScheduleConfigInput scheduleConfig;
        private String severity = "";
        private String startTime;
        private String timezone;

        public Builder alias(String alias) {
            this.alias = alias;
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
        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        /**
         * Calls every request setter in alphabetical order, whether or not the matching builder
         * method was used, so the input map always holds all fourteen keys in this order. Unset
         * fields go in as null, except the three defaulted ones.
         */
        public CreateOrUpdateCustomRuleMutationRequest build() {
            CreateOrUpdateCustomRuleMutationRequest obj = new CreateOrUpdateCustomRuleMutationRequest(alias);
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
