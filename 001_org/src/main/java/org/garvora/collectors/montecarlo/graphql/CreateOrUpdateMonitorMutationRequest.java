/*
 * Builds the argument set for the createOrUpdateMonitor GraphQL mutation. Each argument is written
 * into an insertion-ordered map, and getInput hands that map to the request serializer. The direct
 * setters add only the keys a caller actually touches. The nested Builder keeps values in its own
 * fields, and its build method pushes every one of them through those setters, so a built request
 * carries all thirty keys, with null for any left unset. The alias, operation name and operation
 * type are reported apart from the input map. Values, lists included, are stored by reference, so
 * changing a caller's list after setting it changes what is sent.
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
 * Creates or updates a monitor
 */

public class CreateOrUpdateMonitorMutationRequest  implements GraphQLOperationRequest {

    /**
     * Serves as the default alias and matches the data key that
     * CreateOrUpdateMonitorMutationResponse looks up in the result.
     */
    public static final String OPERATION_NAME = "createOrUpdateMonitor";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Stays null unless the one-argument constructor supplies it, in which case getAlias returns
     * it in place of OPERATION_NAME.
     */
    private String alias;
    /**
     * A LinkedHashMap keeps arguments in the order their setters were first called. Setting a key
     * again replaces its value without moving it, and passing null stores the key with a null
     * value rather than removing it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing in this class adds to it. The live set is returned, so a caller can
     * register argument names in it directly.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateMonitorMutationRequest() {
    }

    public CreateOrUpdateMonitorMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter in this group only puts one entry into input under the argument's own name; the
     * setters differ only in key and value type.
     */
    public void setAggSelectExpression(String aggSelectExpression) {
        this.input.put("aggSelectExpression", aggSelectExpression);
    }

    public void setAggTimeInterval(MonitorAggTimeInterval aggTimeInterval) {
        this.input.put("aggTimeInterval", aggTimeInterval);
    }

    public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
        this.input.put("comparisons", comparisons);
    }
    /**
     * The connection ID associated with the warehouse that this monitor is related to
     */
    public void setConnectionId(String connectionId) {
        this.input.put("connectionId", connectionId);
    }

    public void setDescription(String description) {
        this.input.put("description", description);
    }

    public void setDisableLookBackBootstrap(Boolean disableLookBackBootstrap) {
        this.input.put("disableLookBackBootstrap", disableLookBackBootstrap);
    }

    public void setFailOnReset(Boolean failOnReset) {
        this.input.put("failOnReset", failOnReset);
    }
    /**
     * Notification ID
     */
    public void setFailedScheduleAccountNotificationId(String failedScheduleAccountNotificationId) {
        this.input.put("failedScheduleAccountNotificationId", failedScheduleAccountNotificationId);
    }

    public void setFields(List<String> fields) {
        this.input.put("fields", fields);
    }

    public void setFullTableId(String fullTableId) {
        this.input.put("fullTableId", fullTableId);
    }

    public void setLabels(List<String> labels) {
        this.input.put("labels", labels);
    }

    /**
     * A request made without the Builder has no lookbackDays key until this is called, whereas the
     * Builder starts the value at 1.
     */
    public void setLookbackDays(Integer lookbackDays) {
        this.input.put("lookbackDays", lookbackDays);
    }
    /**
     * The `mcon` linked to the table that the update is for
     */
    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    public void setMinSegmentSize(Integer minSegmentSize) {
        this.input.put("minSegmentSize", minSegmentSize);
    }
    /**
     * The type of monitor
     */
    public void setMonitorType(String monitorType) {
        this.input.put("monitorType", monitorType);
    }

    public void setNotes(String notes) {
        // Like the other setters, this does not supply a default: notes is absent here unless set,
        // while the Builder starts it as an empty string.
        this.input.put("notes", notes);
    }

    public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
        this.input.put("notifyRuleRunFailure", notifyRuleRunFailure);
    }
    /**
     * The UUID of the resource that this monitor is related to
     */
    public void setResourceId(String resourceId) {
        this.input.put("resourceId", resourceId);
    }

    public void setScheduleConfig(ScheduleConfigInput scheduleConfig) {
        this.input.put("scheduleConfig", scheduleConfig);
    }

    public void setSegmentedExpressions(List<String> segmentedExpressions) {
        this.input.put("segmentedExpressions", segmentedExpressions);
    }

    public void setSelectExpressions(List<MonitorSelectExpressionInput> selectExpressions) {
        this.input.put("selectExpressions", selectExpressions);
    }
    /**
     * The selected default metrics for health monitors
     */
    public void setSelectedMetrics(List<FieldHealthMetrics> selectedMetrics) {
        this.input.put("selectedMetrics", selectedMetrics);
    }

    public void setSeverity(String severity) {
        this.input.put("severity", severity);
    }

    public void setSkipReset(Boolean skipReset) {
        this.input.put("skipReset", skipReset);
    }
    /**
     * column name
     */
    public void setTimeAxisName(String timeAxisName) {
        this.input.put("timeAxisName", timeAxisName);
    }
    /**
     * data type of the column eg `timestamp`
     */
    public void setTimeAxisType(String timeAxisType) {
        this.input.put("timeAxisType", timeAxisType);
    }

    public void setUnnestFields(List<String> unnestFields) {
        this.input.put("unnestFields", unnestFields);
    }

    public void setUsePartitionClause(Boolean usePartitionClause) {
        this.input.put("usePartitionClause", usePartitionClause);
    }

    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
    }

    public void setWhereCondition(String whereCondition) {
        this.input.put("whereCondition", whereCondition);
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
        // For example, new CreateOrUpdateMonitorMutationRequest() reports "createOrUpdateMonitor",
        // while new CreateOrUpdateMonitorMutationRequest("m1") reports "m1"; only a null alias
        // triggers the fallback.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so entries a caller adds or removes through it change
        // the request itself.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map; neither the alias nor the operation name appears in the
        // text.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps each argument in its own field until build, so calls can be chained in any order. A
     * Builder can be reused, and each build makes a fresh request whose list values are the same
     * objects the Builder holds.
     */
    public static class Builder {

        /**
         * Handed to the request constructor in build; if left null, the built request reports
         * OPERATION_NAME as its alias.
         */
        private String $alias;

        private String aggSelectExpression;
        private MonitorAggTimeInterval aggTimeInterval;
        private List<CustomRuleComparisonInput> comparisons;
        private String connectionId;
        private String description;
        /**
         * Defaults: the five Boolean flags start false, lookbackDays starts at 1 and notes starts
         * as an empty string, so build sends these values unless they are overridden. Every other
         * field starts null.
         */
        private Boolean disableLookBackBootstrap = false;
        private Boolean failOnReset = false;
        private String failedScheduleAccountNotificationId;
        private List<String> fields;
        private String fullTableId;
        private List<String> labels;
        /**
         * Passing null to setLookbackDays clears this default, and build then sends the key with a
         * null value.
         */
        private Integer lookbackDays = 1;
        private String mcon;
        private Integer minSegmentSize;
        private String monitorType;
        private String notes = "";
        private Boolean notifyRuleRunFailure = false;
        private String resourceId;
        private ScheduleConfigInput scheduleConfig;
        private List<String> segmentedExpressions;
        private List<MonitorSelectExpressionInput> selectExpressions;
        private List<FieldHealthMetrics> selectedMetrics;
        private String severity;
        private Boolean skipReset = false;
        private String timeAxisName;
        private String timeAxisType;
        private List<String> unnestFields;
        private Boolean usePartitionClause = false;
        private String uuid;
        private String whereCondition;

        /**
         * Unlike the argument methods, this sets the operation alias, which never enters the input
         * map.
         */
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        /**
         * Each method in this group only stores its value in the matching field and returns this
         * for chaining; nothing reaches a request until build.
         */
        public Builder setAggSelectExpression(String aggSelectExpression) {
            this.aggSelectExpression = aggSelectExpression;
            return this;
        }

        public Builder setAggTimeInterval(MonitorAggTimeInterval aggTimeInterval) {
            this.aggTimeInterval = aggTimeInterval;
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

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDisableLookBackBootstrap(Boolean disableLookBackBootstrap) {
            this.disableLookBackBootstrap = disableLookBackBootstrap;
            return this;
        }

        public Builder setFailOnReset(Boolean failOnReset) {
            this.failOnReset = failOnReset;
            return this;
        }

        public Builder setFailedScheduleAccountNotificationId(String failedScheduleAccountNotificationId) {
            this.failedScheduleAccountNotificationId = failedScheduleAccountNotificationId;
            return this;
        }

        public Builder setFields(List<String> fields) {
            this.fields = fields;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        public Builder setLookbackDays(Integer lookbackDays) {
            this.lookbackDays = lookbackDays;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setMinSegmentSize(Integer minSegmentSize) {
            this.minSegmentSize = minSegmentSize;
            return this;
        }

        public Builder setMonitorType(String monitorType) {
            this.monitorType = monitorType;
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

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setScheduleConfig(ScheduleConfigInput scheduleConfig) {
            this.scheduleConfig = scheduleConfig;
            return this;
        }

        public Builder setSegmentedExpressions(List<String> segmentedExpressions) {
            this.segmentedExpressions = segmentedExpressions;
            return this;
        }

        public Builder setSelectExpressions(List<MonitorSelectExpressionInput> selectExpressions) {
            this.selectExpressions = selectExpressions;
            return this;
        }

        public Builder setSelectedMetrics(List<FieldHealthMetrics> selectedMetrics) {
            this.selectedMetrics = selectedMetrics;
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

        public Builder setTimeAxisName(String timeAxisName) {
            this.timeAxisName = timeAxisName;
            return this;
        }

        public Builder setTimeAxisType(String timeAxisType) {
            this.timeAxisType = timeAxisType;
            return this;
        }

        public Builder setUnnestFields(List<String> unnestFields) {
            this.unnestFields = unnestFields;
            return this;
        }

        public Builder setUsePartitionClause(Boolean usePartitionClause) {
            this.usePartitionClause = usePartitionClause;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setWhereCondition(String whereCondition) {
            this.whereCondition = whereCondition;
            return this;
        }

        public CreateOrUpdateMonitorMutationRequest build() {
            // The alias goes in through the constructor because the request class has no alias
            // setter.
            CreateOrUpdateMonitorMutationRequest obj = new CreateOrUpdateMonitorMutationRequest($alias);
            // Every setter is called, null fields included, so the built map always holds all
            // thirty keys in this order. A new argument needs a field, a Builder method and a call
            // here, or its value never reaches the map.
            obj.setAggSelectExpression(aggSelectExpression);
            obj.setAggTimeInterval(aggTimeInterval);
            obj.setComparisons(comparisons);
            obj.setConnectionId(connectionId);
            obj.setDescription(description);
            obj.setDisableLookBackBootstrap(disableLookBackBootstrap);
            obj.setFailOnReset(failOnReset);
            obj.setFailedScheduleAccountNotificationId(failedScheduleAccountNotificationId);
            obj.setFields(fields);
            obj.setFullTableId(fullTableId);
            obj.setLabels(labels);
            obj.setLookbackDays(lookbackDays);
            obj.setMcon(mcon);
            obj.setMinSegmentSize(minSegmentSize);
            obj.setMonitorType(monitorType);
            obj.setNotes(notes);
            obj.setNotifyRuleRunFailure(notifyRuleRunFailure);
            obj.setResourceId(resourceId);
            obj.setScheduleConfig(scheduleConfig);
            obj.setSegmentedExpressions(segmentedExpressions);
            obj.setSelectExpressions(selectExpressions);
            obj.setSelectedMetrics(selectedMetrics);
            obj.setSeverity(severity);
            obj.setSkipReset(skipReset);
            obj.setTimeAxisName(timeAxisName);
            obj.setTimeAxisType(timeAxisType);
            obj.setUnnestFields(unnestFields);
            obj.setUsePartitionClause(usePartitionClause);
            obj.setUuid(uuid);
            obj.setWhereCondition(whereCondition);
            // Example: builder().setUuid("u").build() yields uuid "u", lookbackDays 1, the five
            // flags false, notes empty and the other twenty-two keys null.
            return obj;
        }
    }
}
