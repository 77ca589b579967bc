/*
 * Holds the arguments of the createOrUpdateComparisonRule mutation as a name-to-value map, exposed
 * together with the operation type, name and alias through the GraphQLOperationRequest methods.
 * Each setter writes one key into that map. The nested Builder collects values in plain fields,
 * and build() copies every one of them through those setters, so a built request carries all
 * seventeen argument keys, even ones left null. Builder defaults set notes and severity to empty
 * strings and notifyRuleRunFailure to false rather than null.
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

public class CreateOrUpdateComparisonRuleMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateComparisonRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional; when null, getAlias falls back to the operation name.
     */
    private String alias;
    /**
     * Insertion-ordered, so keys keep the order in which they were first set; putting a key again
     * replaces its value but keeps its first position. A request made with new and only some
     * setters holds only those keys.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty; getUseObjectMapperForInputSerialization returns this same set, not a copy.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateComparisonRuleMutationRequest() {
    }

    public CreateOrUpdateComparisonRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Every setter stores its value under the argument's name, null included, so
     * setComparisons(null) still leaves a comparisons key in the map.
     */
    public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
        this.input.put("comparisons", comparisons);
    }

    public void setCustomRuleUuid(String customRuleUuid) {
        this.input.put("customRuleUuid", customRuleUuid);
    }

    public void setDescription(String description) {
        this.input.put("description", description);
    }

    public void setEventRollupCount(Integer eventRollupCount) {
        this.input.put("eventRollupCount", eventRollupCount);
    }

    public void setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
        this.input.put("eventRollupUntilChanged", eventRollupUntilChanged);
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

    /**
     * Enum and input-object values are stored as given; turning them into GraphQL text is left to
     * whatever reads getInput.
     */
    public void setQueryResultType(QueryResultType queryResultType) {
        this.input.put("queryResultType", queryResultType);
    }

    public void setScheduleConfig(ScheduleConfigInput scheduleConfig) {
        this.input.put("scheduleConfig", scheduleConfig);
    }

    public void setSeverity(String severity) {
        this.input.put("severity", severity);
    }

    public void setSourceConnectionId(String sourceConnectionId) {
        this.input.put("sourceConnectionId", sourceConnectionId);
    }

    public void setSourceDwId(String sourceDwId) {
        this.input.put("sourceDwId", sourceDwId);
    }

    public void setSourceSqlQuery(String sourceSqlQuery) {
        this.input.put("sourceSqlQuery", sourceSqlQuery);
    }

    public void setTargetConnectionId(String targetConnectionId) {
        this.input.put("targetConnectionId", targetConnectionId);
    }

    public void setTargetDwId(String targetDwId) {
        this.input.put("targetDwId", targetDwId);
    }

    public void setTargetSqlQuery(String targetSqlQuery) {
        this.input.put("targetSqlQuery", targetSqlQuery);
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
        // A request built with the no-argument constructor reports the alias
        // createOrUpdateComparisonRule; one built with alias "r1" reports r1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes the caller makes to it alter this request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map; the alias and operation name do not appear.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds each argument in its own field until build(); nothing is written to a request before
     * then, and the same builder can build further requests with the same values.
     */
    public static class Builder {
        private String alias;
        private List<CustomRuleComparisonInput> comparisons;
        private String customRuleUuid;
        private String description;
        private Integer eventRollupCount;
        private Boolean eventRollupUntilChanged;
        private List<String> labels;
        /**
         * Unlike the other fields, notes, notifyRuleRunFailure and severity start non-null, so a
         * build without their setters sends an empty string, false and an empty string for them.
         */
        private String notes = "";
        private Boolean notifyRuleRunFailure = false;
        private QueryResultType queryResultType;
        private ScheduleConfigInput scheduleConfig;
        private String severity = "";
        private String sourceConnectionId;
        private String sourceDwId;
        private String sourceSqlQuery;
        private String targetConnectionId;
        private String targetDwId;
        private String targetSqlQuery;

        /**
         * The alias is the only value that is not an argument; build() passes it to the
         * constructor instead of the map.
         */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Builder setters only record the value and return this, so calls chain; a later call for
         * the same argument overwrites the earlier one.
         */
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

        public Builder setScheduleConfig(ScheduleConfigInput scheduleConfig) {
            this.scheduleConfig = scheduleConfig;
            return this;
        }

        public Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }

        public Builder setSourceConnectionId(String sourceConnectionId) {
            this.sourceConnectionId = sourceConnectionId;
            return this;
        }

        public Builder setSourceDwId(String sourceDwId) {
            this.sourceDwId = sourceDwId;
            return this;
        }

        public Builder setSourceSqlQuery(String sourceSqlQuery) {
            this.sourceSqlQuery = sourceSqlQuery;
            return this;
        }

        public Builder setTargetConnectionId(String targetConnectionId) {
            this.targetConnectionId = targetConnectionId;
            return this;
        }

        public Builder setTargetDwId(String targetDwId) {
            this.targetDwId = targetDwId;
            return this;
        }

        public Builder setTargetSqlQuery(String targetSqlQuery) {
            this.targetSqlQuery = targetSqlQuery;
            return this;
        }

        /**
         * Passes the alias to the constructor, then calls all seventeen setters in a fixed order,
         * which fixes the key order of the input map; an argument whose setter was never called
         * still gets its key, holding null or its default.
         */
        public CreateOrUpdateComparisonRuleMutationRequest build() {
            CreateOrUpdateComparisonRuleMutationRequest obj = new CreateOrUpdateComparisonRuleMutationRequest(alias);
            obj.setComparisons(comparisons);
            obj.setCustomRuleUuid(customRuleUuid);
            obj.setDescription(description);
            obj.setEventRollupCount(eventRollupCount);
            obj.setEventRollupUntilChanged(eventRollupUntilChanged);
            obj.setLabels(labels);
            obj.setNotes(notes);
            obj.setNotifyRuleRunFailure(notifyRuleRunFailure);
            obj.setQueryResultType(queryResultType);
            obj.setScheduleConfig(scheduleConfig);
            obj.setSeverity(severity);
            obj.setSourceConnectionId(sourceConnectionId);
            obj.setSourceDwId(sourceDwId);
            obj.setSourceSqlQuery(sourceSqlQuery);
            obj.setTargetConnectionId(targetConnectionId);
            obj.setTargetDwId(targetDwId);
            obj.setTargetSqlQuery(targetSqlQuery);
            return obj;
        }
    }
}
