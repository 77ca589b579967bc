/*
 * A mutable, serializable record of one monitor's settings and run state, with getters and setters
 * for every field and a getId override that satisfies the Node interface. There are three ways to
 * fill an instance: the no-argument constructor followed by setters, the all-argument constructor,
 * or the nested Builder, whose build() passes every collected value to the all-argument
 * constructor in field-declaration order. toString renders the fields as a brace-wrapped,
 * comma-separated list of "name: value" entries, with each value produced by
 * GraphQLRequestSerializer.getEntry. It skips reference fields that are null but includes the
 * seven primitive booleans unconditionally. Nothing in the class enforces the @NotNull marks; they
 * only matter if a javax.validation validator is run on an instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Implementing Serializable means Java serialization writes every non-transient field. So the
 * runtime objects held in the List fields, the enum-typed fields and each CustomRuleComparison
 * must themselves be serializable, or writeObject throws NotSerializableException.
 */
public class UserDefinedMonitorV2 implements Serializable, Node {

    /**
     * Deserialization compares this value with the one recorded in the stream and throws
     * InvalidClassException on a mismatch. Keeping it at 1L lets compatible field changes still
     * read older streams.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String accountUuid;
    @NotNull
    private String uuid;
    @NotNull
    private UserDefinedMonitorModelUdmType udmType;
    @NotNull
    private String resourceId;
    /**
     * Optional fields like this one are left null by the no-argument constructor and by a Builder
     * whose matching setter was never called. A null value is left out of toString.
     */
    private String creatorId;
    private String updaterId;
    /**
     * The constructor, setters and Builder all assign the caller's list by reference without
     * copying it. A later add or remove on that list therefore shows up in this object and in its
     * toString output.
     */
    private List<String> entities;
    private List<String> projects;
    private List<String> datasets;
    @NotNull
    private List<CustomRuleComparison> comparisons;
    /**
     * Holds the same element type as comparisons, but the two lists are independent. Nothing here
     * copies or merges one into the other.
     */
    private List<CustomRuleComparison> ruleComparisons;
    private String ruleDescription;
    private String ruleVariables;
    @NotNull
    private UserDefinedMonitorModelMonitorType monitorType;
    private List<String> monitorFields;
    private String monitorTimeAxisFieldName;
    private String monitorTimeAxisFieldType;
    /**
     * Timestamps such as this one are kept as plain Strings and are never parsed here. Any
     * ordering or arithmetic on them is up to callers.
     */
    private String createdTime;
    private String lastUpdateTime;
    private UserDefinedMonitorModelScheduleType scheduleType;
    private String lastRun;
    /**
     * Declared as a Boolean wrapper, so it has three states: true, false and null. Only null is
     * dropped from toString. Unboxing a null value into a primitive boolean throws
     * NullPointerException.
     */
    private Boolean notifyRuleRunFailure;
    /**
     * Kept separate from intervalMinutes further down; this class neither converts between the two
     * nor checks that they agree.
     */
    private Integer intervalInSeconds;
    private String prevExecutionTime;
    private String nextExecutionTime;
    /**
     * The seven primitive booleans here and below default to false and cannot express "absent".
     * toString prints each of them on every call, so an unset flag appears as false rather than
     * being omitted.
     */
    private boolean isDeleted;
    private boolean isTemplateManaged;
    private boolean isSnoozeable;
    private boolean isSnoozed;
    private boolean conditionalSnooze;
    private String snoozeUntilTime;
    private boolean isPaused;
    private String whereCondition;
    private boolean usePartitionClause;
    private String namespace;
    private String name;
    private String ruleName;
    private String ruleNotes;
    private Integer historyDays;
    private List<String> segmentedExpressions;
    /**
     * An Integer, so null is possible and omitted from toString. Auto-unboxing a null value to int
     * throws NullPointerException.
     */
    private Integer intervalMinutes;
    private String aggTimeInterval;
    private String severity;
    /**
     * This is the value returned by getId, the accessor that fulfils the Node interface. It is
     * separate from the uuid field and is not derived from it.
     */
    @NotNull
    private String id;
    private List<String> entityMcons;
    /**
     * Boolean wrapper: null, true and false are distinct, and only null is omitted from toString.
     */
    private Boolean hasCustomRuleName;
    private Boolean isTransitioningDataProvider;

    public UserDefinedMonitorV2() {
    }

    /**
     * Assigns each argument straight to the same-named field, with no null checks, copies or
     * validation. Because many adjacent parameters share the type String or List<String>, swapping
     * two of them still compiles but silently stores values in the wrong fields. Builder.build
     * depends on this exact positional order.
     */
    public UserDefinedMonitorV2(String accountUuid, String uuid, UserDefinedMonitorModelUdmType udmType, String resourceId, String creatorId, String updaterId, List<String> entities, List<String> projects, List<String> datasets, List<CustomRuleComparison> comparisons, List<CustomRuleComparison> ruleComparisons, String ruleDescription, String ruleVariables, UserDefinedMonitorModelMonitorType monitorType, List<String> monitorFields, String monitorTimeAxisFieldName, String monitorTimeAxisFieldType, String createdTime, String lastUpdateTime, UserDefinedMonitorModelScheduleType scheduleType, String lastRun, Boolean notifyRuleRunFailure, Integer intervalInSeconds, String prevExecutionTime, String nextExecutionTime, boolean isDeleted, boolean isTemplateManaged, boolean isSnoozeable, boolean isSnoozed, boolean conditionalSnooze, String snoozeUntilTime, boolean isPaused, String whereCondition, boolean usePartitionClause, String namespace, String name, String ruleName, String ruleNotes, Integer historyDays, List<String> segmentedExpressions, Integer intervalMinutes, String aggTimeInterval, String severity, String id, List<String> entityMcons, Boolean hasCustomRuleName, Boolean isTransitioningDataProvider) {
        this.accountUuid = accountUuid;
        this.uuid = uuid;
        this.udmType = udmType;
        this.resourceId = resourceId;
        this.creatorId = creatorId;
        this.updaterId = updaterId;
        this.entities = entities;
        this.projects = projects;
        this.datasets = datasets;
        this.comparisons = comparisons;
        this.ruleComparisons = ruleComparisons;
        this.ruleDescription = ruleDescription;
        this.ruleVariables = ruleVariables;
        this.monitorType = monitorType;
        this.monitorFields = monitorFields;
        this.monitorTimeAxisFieldName = monitorTimeAxisFieldName;
        this.monitorTimeAxisFieldType = monitorTimeAxisFieldType;
        this.createdTime = createdTime;
        this.lastUpdateTime = lastUpdateTime;
        this.scheduleType = scheduleType;
        this.lastRun = lastRun;
        this.notifyRuleRunFailure = notifyRuleRunFailure;
        this.intervalInSeconds = intervalInSeconds;
        this.prevExecutionTime = prevExecutionTime;
        this.nextExecutionTime = nextExecutionTime;
        // Primitive parameters like this one cannot receive null. Passing a null Boolean
        // expression here would fail with NullPointerException during unboxing at the call site.
        this.isDeleted = isDeleted;
        this.isTemplateManaged = isTemplateManaged;
        this.isSnoozeable = isSnoozeable;
        this.isSnoozed = isSnoozed;
        this.conditionalSnooze = conditionalSnooze;
        this.snoozeUntilTime = snoozeUntilTime;
        this.isPaused = isPaused;
        this.whereCondition = whereCondition;
        this.usePartitionClause = usePartitionClause;
        this.namespace = namespace;
        this.name = name;
        this.ruleName = ruleName;
        this.ruleNotes = ruleNotes;
        this.historyDays = historyDays;
        this.segmentedExpressions = segmentedExpressions;
        this.intervalMinutes = intervalMinutes;
        this.aggTimeInterval = aggTimeInterval;
        this.severity = severity;
        this.id = id;
        this.entityMcons = entityMcons;
        this.hasCustomRuleName = hasCustomRuleName;
        this.isTransitioningDataProvider = isTransitioningDataProvider;
    }

    /**
     * Like every getter below, returns the stored value directly. For list fields that means the
     * live list object, not a copy.
     */
    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public UserDefinedMonitorModelUdmType getUdmType() {
        return udmType;
    }

    public void setUdmType(UserDefinedMonitorModelUdmType udmType) {
        this.udmType = udmType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    /**
     * The returned list is the same object held in the field. Mutating it changes this instance's
     * state and its next toString output.
     */
    public List<String> getEntities() {
        return entities;
    }

    /**
     * Stores the given reference, including null. Null makes toString skip the entities entry
     * entirely.
     */
    public void setEntities(List<String> entities) {
        this.entities = entities;
    }

    public List<String> getProjects() {
        return projects;
    }

    public void setProjects(List<String> projects) {
        this.projects = projects;
    }

    public List<String> getDatasets() {
        return datasets;
    }

    public void setDatasets(List<String> datasets) {
        this.datasets = datasets;
    }

    public List<CustomRuleComparison> getComparisons() {
        return comparisons;
    }

    public void setComparisons(List<CustomRuleComparison> comparisons) {
        this.comparisons = comparisons;
    }

    public List<CustomRuleComparison> getRuleComparisons() {
        return ruleComparisons;
    }

    public void setRuleComparisons(List<CustomRuleComparison> ruleComparisons) {
        this.ruleComparisons = ruleComparisons;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }

    public void setRuleDescription(String ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    public String getRuleVariables() {
        return ruleVariables;
    }

    public void setRuleVariables(String ruleVariables) {
        this.ruleVariables = ruleVariables;
    }

    public UserDefinedMonitorModelMonitorType getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(UserDefinedMonitorModelMonitorType monitorType) {
        this.monitorType = monitorType;
    }

    public List<String> getMonitorFields() {
        return monitorFields;
    }

    public void setMonitorFields(List<String> monitorFields) {
        this.monitorFields = monitorFields;
    }

    public String getMonitorTimeAxisFieldName() {
        return monitorTimeAxisFieldName;
    }

    public void setMonitorTimeAxisFieldName(String monitorTimeAxisFieldName) {
        this.monitorTimeAxisFieldName = monitorTimeAxisFieldName;
    }

    public String getMonitorTimeAxisFieldType() {
        return monitorTimeAxisFieldType;
    }

    public void setMonitorTimeAxisFieldType(String monitorTimeAxisFieldType) {
        this.monitorTimeAxisFieldType = monitorTimeAxisFieldType;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public UserDefinedMonitorModelScheduleType getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(UserDefinedMonitorModelScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getLastRun() {
        return lastRun;
    }

    public void setLastRun(String lastRun) {
        this.lastRun = lastRun;
    }

    /**
     * May return null. Code such as if (monitor.getNotifyRuleRunFailure()) throws
     * NullPointerException in that case, so callers should compare with Boolean.TRUE or check for
     * null first.
     */
    public Boolean getNotifyRuleRunFailure() {
        return notifyRuleRunFailure;
    }

    public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
        this.notifyRuleRunFailure = notifyRuleRunFailure;
    }

    /**
     * Returns an Integer that may be null. Assigning the result to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer getIntervalInSeconds() {
        return intervalInSeconds;
    }

    public void setIntervalInSeconds(Integer intervalInSeconds) {
        this.intervalInSeconds = intervalInSeconds;
    }

    public String getPrevExecutionTime() {
        return prevExecutionTime;
    }

    public void setPrevExecutionTime(String prevExecutionTime) {
        this.prevExecutionTime = prevExecutionTime;
    }

    public String getNextExecutionTime() {
        return nextExecutionTime;
    }

    public void setNextExecutionTime(String nextExecutionTime) {
        this.nextExecutionTime = nextExecutionTime;
    }

    /**
     * The getIs prefix on a primitive boolean makes java.beans.Introspector report the property as
     * "isDeleted" rather than "deleted". The same pattern holds for the other getIs accessors
     * below.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean getIsTemplateManaged() {
        return isTemplateManaged;
    }

    public void setIsTemplateManaged(boolean isTemplateManaged) {
        this.isTemplateManaged = isTemplateManaged;
    }

    public boolean getIsSnoozeable() {
        return isSnoozeable;
    }

    public void setIsSnoozeable(boolean isSnoozeable) {
        this.isSnoozeable = isSnoozeable;
    }

    public boolean getIsSnoozed() {
        return isSnoozed;
    }

    public void setIsSnoozed(boolean isSnoozed) {
        this.isSnoozed = isSnoozed;
    }

    /**
     * Uses the plain get prefix, so bean introspection names this property "conditionalSnooze".
     */
    public boolean getConditionalSnooze() {
        return conditionalSnooze;
    }

    public void setConditionalSnooze(boolean conditionalSnooze) {
        this.conditionalSnooze = conditionalSnooze;
    }

    public String getSnoozeUntilTime() {
        return snoozeUntilTime;
    }

    public void setSnoozeUntilTime(String snoozeUntilTime) {
        this.snoozeUntilTime = snoozeUntilTime;
    }

    public boolean getIsPaused() {
        return isPaused;
    }

    public void setIsPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public String getWhereCondition() {
        return whereCondition;
    }

    public void setWhereCondition(String whereCondition) {
        this.whereCondition = whereCondition;
    }

    public boolean getUsePartitionClause() {
        return usePartitionClause;
    }

    public void setUsePartitionClause(boolean usePartitionClause) {
        this.usePartitionClause = usePartitionClause;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleNotes() {
        return ruleNotes;
    }

    public void setRuleNotes(String ruleNotes) {
        this.ruleNotes = ruleNotes;
    }

    public Integer getHistoryDays() {
        return historyDays;
    }

    public void setHistoryDays(Integer historyDays) {
        this.historyDays = historyDays;
    }

    public List<String> getSegmentedExpressions() {
        return segmentedExpressions;
    }

    public void setSegmentedExpressions(List<String> segmentedExpressions) {
        this.segmentedExpressions = segmentedExpressions;
    }

    public Integer getIntervalMinutes() {
        return intervalMinutes;
    }

    public void setIntervalMinutes(Integer intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    public String getAggTimeInterval() {
        return aggTimeInterval;
    }

    public void setAggTimeInterval(String aggTimeInterval) {
        this.aggTimeInterval = aggTimeInterval;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    /**
     * Overrides the Node accessor. Any code that handles this object as a Node receives the id
     * field, not uuid or resourceId.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list reference unchanged, which may be null.
     */
    public List<String> getEntityMcons() {
        return entityMcons;
    }

    public void setEntityMcons(List<String> entityMcons) {
        this.entityMcons = entityMcons;
    }

    public Boolean getHasCustomRuleName() {
        return hasCustomRuleName;
    }

    public void setHasCustomRuleName(Boolean hasCustomRuleName) {
        this.hasCustomRuleName = hasCustomRuleName;
    }

    /**
     * Returns the wrapper, which may be null and is then absent from toString.
     */
    public Boolean getIsTransitioningDataProvider() {
        return isTransitioningDataProvider;
    }

    public void setIsTransitioningDataProvider(Boolean isTransitioningDataProvider) {
        this.isTransitioningDataProvider = isTransitioningDataProvider;
    }

    /**
     * Builds its text in field-declaration order. Each reference field is added only when
     * non-null, and each primitive boolean is added every time. For example, an instance from the
     * no-argument constructor with only id set to a value yields exactly eight entries: the seven
     * booleans, each rendered from false, followed by the id entry.
     */
    @Override
    public String toString() {
        // The ", " delimiter goes between entries, and "{ " and " }" wrap the whole result.
        // Because the booleans are added unconditionally, the joiner is never empty at the end, so
        // the output always contains entries between the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The null test comes before getEntry is called, so null-valued fields produce no "name:
        // null" text at all. A field that must be shown as explicitly null would need a different
        // branch here.
        if (this.accountUuid != null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(accountUuid));
        }
        if (this.uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (this.udmType != null) {
            joiner.add("udmType: " + GraphQLRequestSerializer.getEntry(udmType));
        }
        if (this.resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId));
        }
        if (this.creatorId != null) {
            joiner.add("creatorId: " + GraphQLRequestSerializer.getEntry(creatorId));
        }
        if (this.updaterId != null) {
            joiner.add("updaterId: " + GraphQLRequestSerializer.getEntry(updaterId));
        }
        if (this.entities != null) {
            joiner.add("entities: " + GraphQLRequestSerializer.getEntry(entities));
        }
        if (this.projects != null) {
            joiner.add("projects: " + GraphQLRequestSerializer.getEntry(projects));
        }
        if (this.datasets != null) {
            joiner.add("datasets: " + GraphQLRequestSerializer.getEntry(datasets));
        }
        // Lists are handed to getEntry as a whole, so how their elements, including each
        // CustomRuleComparison, are rendered is decided by that library method.
        if (this.comparisons != null) {
            joiner.add("comparisons: " + GraphQLRequestSerializer.getEntry(comparisons));
        }
        if (this.ruleComparisons != null) {
            joiner.add("ruleComparisons: " + GraphQLRequestSerializer.getEntry(ruleComparisons));
        }
        if (this.ruleDescription != null) {
            joiner.add("ruleDescription: " + GraphQLRequestSerializer.getEntry(ruleDescription));
        }
        if (this.ruleVariables != null) {
            joiner.add("ruleVariables: " + GraphQLRequestSerializer.getEntry(ruleVariables));
        }
        if (this.monitorType != null) {
            joiner.add("monitorType: " + GraphQLRequestSerializer.getEntry(monitorType));
        }
        if (this.monitorFields != null) {
            joiner.add("monitorFields: " + GraphQLRequestSerializer.getEntry(monitorFields));
        }
        if (this.monitorTimeAxisFieldName != null) {
            joiner.add("monitorTimeAxisFieldName: " + GraphQLRequestSerializer.getEntry(monitorTimeAxisFieldName));
        }
        if (this.monitorTimeAxisFieldType != null) {
            joiner.add("monitorTimeAxisFieldType: " + GraphQLRequestSerializer.getEntry(monitorTimeAxisFieldType));
        }
        if (this.createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (this.lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        if (this.scheduleType != null) {
            joiner.add("scheduleType: " + GraphQLRequestSerializer.getEntry(scheduleType));
        }
        if (this.lastRun != null) {
            joiner.add("lastRun: " + GraphQLRequestSerializer.getEntry(lastRun));
        }
        if (this.notifyRuleRunFailure != null) {
            joiner.add("notifyRuleRunFailure: " + GraphQLRequestSerializer.getEntry(notifyRuleRunFailure));
        }
        if (this.intervalInSeconds != null) {
            joiner.add("intervalInSeconds: " + GraphQLRequestSerializer.getEntry(intervalInSeconds));
        }
        if (this.prevExecutionTime != null) {
            joiner.add("prevExecutionTime: " + GraphQLRequestSerializer.getEntry(prevExecutionTime));
        }
        if (this.nextExecutionTime != null) {
            joiner.add("nextExecutionTime: " + GraphQLRequestSerializer.getEntry(nextExecutionTime));
        }
        // The primitive booleans are written inline in declaration order, interleaved with the
        // reference fields, so that the output follows the same field order as the class.
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        joiner.add("isTemplateManaged: " + GraphQLRequestSerializer.getEntry(isTemplateManaged));
        joiner.add("isSnoozeable: " + GraphQLRequestSerializer.getEntry(isSnoozeable));
        joiner.add("isSnoozed: " + GraphQLRequestSerializer.getEntry(isSnoozed));
        joiner.add("conditionalSnooze: " + GraphQLRequestSerializer.getEntry(conditionalSnooze));
        // Sits between the conditionalSnooze and isPaused entries, matching the field order. An
        // unset snooze time simply disappears between those two always-present entries.
        if (this.snoozeUntilTime != null) {
            joiner.add("snoozeUntilTime: " + GraphQLRequestSerializer.getEntry(snoozeUntilTime));
        }
        joiner.add("isPaused: " + GraphQLRequestSerializer.getEntry(isPaused));
        if (this.whereCondition != null) {
            joiner.add("whereCondition: " + GraphQLRequestSerializer.getEntry(whereCondition));
        }
        joiner.add("usePartitionClause: " + GraphQLRequestSerializer.getEntry(usePartitionClause));
        if (this.namespace != null) {
            joiner.add("namespace: " + GraphQLRequestSerializer.getEntry(namespace));
        }
        if (this.name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (this.ruleName != null) {
            joiner.add("ruleName: " + GraphQLRequestSerializer.getEntry(ruleName));
        }
        if (this.ruleNotes != null) {
            joiner.add("ruleNotes: " + GraphQLRequestSerializer.getEntry(ruleNotes));
        }
        if (this.historyDays != null) {
            joiner.add("historyDays: " + GraphQLRequestSerializer.getEntry(historyDays));
        }
        if (this.segmentedExpressions != null) {
            joiner.add("segmentedExpressions: " + GraphQLRequestSerializer.getEntry(segmentedExpressions));
        }
        if (this.intervalMinutes != null) {
            joiner.add("intervalMinutes: " + GraphQLRequestSerializer.getEntry(intervalMinutes));
        }
        if (this.aggTimeInterval != null) {
            joiner.add("aggTimeInterval: " + GraphQLRequestSerializer.getEntry(aggTimeInterval));
        }
        if (this.severity != null) {
            joiner.add("severity: " + GraphQLRequestSerializer.getEntry(severity));
        }
        // Even though id is the Node identifier and is marked @NotNull, it is printed only when
        // non-null, just like any optional field.
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (this.entityMcons != null) {
            joiner.add("entityMcons: " + GraphQLRequestSerializer.getEntry(entityMcons));
        }
        if (this.hasCustomRuleName != null) {
            joiner.add("hasCustomRuleName: " + GraphQLRequestSerializer.getEntry(hasCustomRuleName));
        }
        // The last entry added. The joiner then appends the " }" suffix when toString is called on
        // it.
        if (this.isTransitioningDataProvider != null) {
            joiner.add("isTransitioningDataProvider: " + GraphQLRequestSerializer.getEntry(isTransitioningDataProvider));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call, with all fields null or false, so builders obtained
     * this way never share state with one another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values through chained setters and then creates the monitor in one step. Instances
     * are mutable and unsynchronized and do not implement Serializable. build() can be called more
     * than once, and each call returns a new UserDefinedMonitorV2 that shares the same list
     * references the builder holds.
     */
    public static class Builder {

        private String accountUuid;
        private String uuid;
        private UserDefinedMonitorModelUdmType udmType;
        private String resourceId;
        private String creatorId;
        private String updaterId;
        private List<String> entities;
        private List<String> projects;
        private List<String> datasets;
        private List<CustomRuleComparison> comparisons;
        private List<CustomRuleComparison> ruleComparisons;
        private String ruleDescription;
        private String ruleVariables;
        private UserDefinedMonitorModelMonitorType monitorType;
        private List<String> monitorFields;
        private String monitorTimeAxisFieldName;
        private String monitorTimeAxisFieldType;
        private String createdTime;
        private String lastUpdateTime;
        private UserDefinedMonitorModelScheduleType scheduleType;
        private String lastRun;
        private Boolean notifyRuleRunFailure;
        private Integer intervalInSeconds;
        private String prevExecutionTime;
        private String nextExecutionTime;
        private boolean isDeleted;
        private boolean isTemplateManaged;
        private boolean isSnoozeable;
        private boolean isSnoozed;
        private boolean conditionalSnooze;
        private String snoozeUntilTime;
        private boolean isPaused;
        private String whereCondition;
        private boolean usePartitionClause;
        private String namespace;
        private String name;
        private String ruleName;
        private String ruleNotes;
        private Integer historyDays;
        private List<String> segmentedExpressions;
        private Integer intervalMinutes;
        private String aggTimeInterval;
        private String severity;
        private String id;
        private List<String> entityMcons;
        private Boolean hasCustomRuleName;
        private Boolean isTransitioningDataProvider;

        /**
         * Equivalent to calling UserDefinedMonitorV2.builder(). Both start with every reference
         * field null and every flag false.
         */
        public Builder() {
        }

        /**
         * Each setter stores its argument and returns this, which allows calls such as
         * builder().setId(x).setName(y).build(). Calling the same setter twice keeps only the last
         * value.
         */
        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setUdmType(UserDefinedMonitorModelUdmType udmType) {
            this.udmType = udmType;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setCreatorId(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public Builder setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
            return this;
        }

        /**
         * Stores the caller's list reference. Changing that list after build() also changes the
         * built object, because the constructor does not copy it either.
         */
        public Builder setEntities(List<String> entities) {
            this.entities = entities;
            return this;
        }

        public Builder setProjects(List<String> projects) {
            this.projects = projects;
            return this;
        }

        public Builder setDatasets(List<String> datasets) {
            this.datasets = datasets;
            return this;
        }

        public Builder setComparisons(List<CustomRuleComparison> comparisons) {
            this.comparisons = comparisons;
            return this;
        }

        public Builder setRuleComparisons(List<CustomRuleComparison> ruleComparisons) {
            this.ruleComparisons = ruleComparisons;
            return this;
        }

        public Builder setRuleDescription(String ruleDescription) {
            this.ruleDescription = ruleDescription;
            return this;
        }

        public Builder setRuleVariables(String ruleVariables) {
            this.ruleVariables = ruleVariables;
            return this;
        }

        public Builder setMonitorType(UserDefinedMonitorModelMonitorType monitorType) {
            this.monitorType = monitorType;
            return this;
        }

        public Builder setMonitorFields(List<String> monitorFields) {
            this.monitorFields = monitorFields;
            return this;
        }

        public Builder setMonitorTimeAxisFieldName(String monitorTimeAxisFieldName) {
            this.monitorTimeAxisFieldName = monitorTimeAxisFieldName;
            return this;
        }

        public Builder setMonitorTimeAxisFieldType(String monitorTimeAxisFieldType) {
            this.monitorTimeAxisFieldType = monitorTimeAxisFieldType;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public Builder setScheduleType(UserDefinedMonitorModelScheduleType scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }

        public Builder setLastRun(String lastRun) {
            this.lastRun = lastRun;
            return this;
        }

        /**
         * Takes the Boolean wrapper, so null can be passed to reset the value; toString then omits
         * it.
         */
        public Builder setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
            this.notifyRuleRunFailure = notifyRuleRunFailure;
            return this;
        }

        public Builder setIntervalInSeconds(Integer intervalInSeconds) {
            this.intervalInSeconds = intervalInSeconds;
            return this;
        }

        public Builder setPrevExecutionTime(String prevExecutionTime) {
            this.prevExecutionTime = prevExecutionTime;
            return this;
        }

        public Builder setNextExecutionTime(String nextExecutionTime) {
            this.nextExecutionTime = nextExecutionTime;
            return this;
        }

        /**
         * Primitive flag: leaving this setter uncalled yields false in the built object, which
         * cannot be told apart from an explicit false.
         */
        public Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder setIsTemplateManaged(boolean isTemplateManaged) {
            this.isTemplateManaged = isTemplateManaged;
            return this;
        }

        public Builder setIsSnoozeable(boolean isSnoozeable) {
            this.isSnoozeable = isSnoozeable;
            return this;
        }

        public Builder setIsSnoozed(boolean isSnoozed) {
            this.isSnoozed = isSnoozed;
            return this;
        }

        public Builder setConditionalSnooze(boolean conditionalSnooze) {
            this.conditionalSnooze = conditionalSnooze;
            return this;
        }

        public Builder setSnoozeUntilTime(String snoozeUntilTime) {
            this.snoozeUntilTime = snoozeUntilTime;
            return this;
        }

        public Builder setIsPaused(boolean isPaused) {
            this.isPaused = isPaused;
            return this;
        }

        public Builder setWhereCondition(String whereCondition) {
            this.whereCondition = whereCondition;
            return this;
        }

        /**
         * Another primitive flag that defaults to false when not set, and is printed by toString
         * either way.
         */
        public Builder setUsePartitionClause(boolean usePartitionClause) {
            this.usePartitionClause = usePartitionClause;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setRuleName(String ruleName) {
            this.ruleName = ruleName;
            return this;
        }

        public Builder setRuleNotes(String ruleNotes) {
            this.ruleNotes = ruleNotes;
            return this;
        }

        public Builder setHistoryDays(Integer historyDays) {
            this.historyDays = historyDays;
            return this;
        }

        public Builder setSegmentedExpressions(List<String> segmentedExpressions) {
            this.segmentedExpressions = segmentedExpressions;
            return this;
        }

        public Builder setIntervalMinutes(Integer intervalMinutes) {
            this.intervalMinutes = intervalMinutes;
            return this;
        }

        public Builder setAggTimeInterval(String aggTimeInterval) {
            this.aggTimeInterval = aggTimeInterval;
            return this;
        }

        public Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }

        /**
         * Sets the value that the built object's getId returns for the Node interface.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setEntityMcons(List<String> entityMcons) {
            this.entityMcons = entityMcons;
            return this;
        }

        public Builder setHasCustomRuleName(Boolean hasCustomRuleName) {
            this.hasCustomRuleName = hasCustomRuleName;
            return this;
        }

        /**
         * Last of the chained setters. After it, build() hands every collected value to the outer
         * constructor.
         */
        public Builder setIsTransitioningDataProvider(Boolean isTransitioningDataProvider) {
            this.isTransitioningDataProvider = isTransitioningDataProvider;
            return this;
        }

        /**
         * Passes all 47 builder fields positionally, in the outer class's field-declaration order,
         * to the all-argument constructor. Adding a field means adding it here, to that
         * constructor's parameter list and to toString, all in the same position, or values shift
         * into the wrong fields.
         */
        public UserDefinedMonitorV2 build() {
            return new UserDefinedMonitorV2(accountUuid, uuid, udmType, resourceId, creatorId, updaterId, entities, projects, datasets, comparisons, ruleComparisons, ruleDescription, ruleVariables, monitorType, monitorFields, monitorTimeAxisFieldName, monitorTimeAxisFieldType, createdTime, lastUpdateTime, scheduleType, lastRun, notifyRuleRunFailure, intervalInSeconds, prevExecutionTime, nextExecutionTime, isDeleted, isTemplateManaged, isSnoozeable, isSnoozed, conditionalSnooze, snoozeUntilTime, isPaused, whereCondition, usePartitionClause, namespace, name, ruleName, ruleNotes, historyDays, segmentedExpressions, intervalMinutes, aggTimeInterval, severity, id, entityMcons, hasCustomRuleName, isTransitioningDataProvider);
        }
    }
}
