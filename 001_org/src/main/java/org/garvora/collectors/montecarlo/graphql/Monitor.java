/*
 * Holds one monitor record as a mutable bean whose getters satisfy five read interfaces, so the
 * same object can be passed to code that needs only a status, metrics, custom-rule or general
 * monitor view. Values come in through the all-argument constructor, through the no-argument
 * constructor followed by setters, or through the nested Builder, whose build method passes every
 * collected value by position to the all-argument constructor. No method here validates, copies or
 * derives anything: each getter returns the stored reference and each setter replaces it. toString
 * prints the non-null fields and every primitive flag, formatting each value with the GraphQL
 * codegen serializer's entry rendering.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Monitor implements Serializable, IMonitorStatus, IMetricsMonitor, ICustomRulesMonitor, IMonitor {

    /**
     * Fixed at 1, so the serialization version check passes across edits to this class unless this
     * number is changed. When an older stream is read, fields added since then come back as null,
     * false or 0.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;
    @NotNull
    private UserDefinedMonitors monitorType;
    /**
     * Timestamps are kept as raw strings with no parsing, so any format check or time comparison
     * is left to the caller. Sorting these strings orders them lexically, which matches
     * chronological order only if their format makes the two agree.
     */
    @NotNull
    private String createdTime;
    private String lastUpdateTime;
    private String creatorId;
    private String updaterId;
    @NotNull
    private String resourceId;
    /**
     * List fields keep the very instance passed in, here and in every setter and in the Builder.
     * Later changes the caller makes to that list therefore show up in this monitor, and in any
     * other monitor built from the same list.
     */
    private List<String> entities;
    private List<String> entityMcons;
    /**
     * scheduleType and scheduleConfig below are set independently, and nothing in this class
     * checks one against the other.
     */
    private String scheduleType;
    @NotNull
    private String name;
    /**
     * name and ruleName are both marked required, but they are stored separately and neither is
     * ever filled from the other.
     */
    @NotNull
    private String ruleName;
    private String description;
    private String notes;
    private List<String> labels;
    private String severity;
    /**
     * comparisons and ruleComparisons below are two separate lists of the same element type.
     * Nothing here copies one into the other or keeps them equal, so setting one leaves the other
     * as it was.
     */
    @NotNull
    private List<CustomRuleComparison> comparisons;
    private List<AccountNotificationSetting> notificationSettings;
    /**
     * Boxed Boolean, unlike the primitive flags just below, so it can be null to mean unset;
     * toString then leaves it out.
     */
    private Boolean notifyRuleRunFailure;
    /**
     * Primitive flags start as false after the no-argument constructor and in a fresh Builder, and
     * they cannot hold null. toString always prints them, so a false here cannot be told apart
     * from a value that was never supplied.
     */
    private boolean isSnoozeable;
    private boolean isPaused;
    private boolean isTemplateManaged;
    @NotNull
    private String namespace;
    private String nextExecutionTime;
    private String prevExecutionTime;
    private Boolean isTransitioningDataProvider;
    private ScheduleConfigOutput scheduleConfig;
    /**
     * Numeric fields use Integer, so null means absent and toString skips it. Nothing relates this
     * count to incidentCountHistory or weeklyIncidentCountChangeRate; all three are stored
     * independently and may disagree.
     */
    private Integer sevenDaysIncidentCount;
    private List<IncidentDailyCount> incidentCountHistory;
    private Integer weeklyIncidentCountChangeRate;
    private String connectionId;
    private List<String> monitorFields;
    private String monitorTimeAxisFieldName;
    private String monitorTimeAxisFieldType;
    /**
     * Stored and returned as opaque text; this class never parses, checks or escapes it.
     */
    private String whereCondition;
    private boolean usePartitionClause;
    private List<String> segmentedExpressions;
    private Integer historyDays;
    private List<MetricMonitorSelectExpression> selectExpressions;
    private List<FieldHealthMetrics> selectedMetrics;
    private MonitorAggTimeInterval aggTimeInterval;
    /**
     * Set separately from ruleName: assigning ruleName does not touch this flag, and changing the
     * flag does not clear or fill ruleName.
     */
    private boolean hasCustomRuleName;
    private String ruleDescription;
    private List<CustomRuleComparison> ruleComparisons;
    private String ruleNotes;
    private String ruleVariables;
    /**
     * The snooze fields are independent of each other. isSnoozed can be true while snoozeUntilTime
     * is null, or false while a time is present, because no setter checks one against the other.
     */
    private boolean isSnoozed;
    private String snoozeUntilTime;
    private String slackSnoozeUser;
    private Boolean conditionalSnooze;
    /**
     * Held as a string rather than a number, so any arithmetic on it needs the caller to parse it
     * first.
     */
    private String breachRate;
    private Integer intervalMinutes;
    /**
     * The four status fields below are separate values with no link enforced between them. For
     * example, setting isPaused does not change monitorStatus or monitorRunStatus here.
     */
    @NotNull
    private MonitorRunStatusType monitorRunStatus;
    @NotNull
    private MonitorConfigurationStatusType monitorConfigurationStatus;
    @NotNull
    private MonitorTrainingStatusType monitorTrainingStatus;
    @NotNull
    private MonitorStatusType monitorStatus;
    /**
     * Plain text, not a Throwable, so it is stored, serialized and printed like any other string
     * field.
     */
    private String exceptions;

    public Monitor() {
    }

    /**
     * Assigns each argument to the field of the same name, with no null check and no defensive
     * copy. Many adjacent parameters are Strings, so passing two of them in swapped order still
     * compiles and stores each value in the other field. Builder.build depends on this exact
     * parameter order.
     */
    public Monitor(String uuid, UserDefinedMonitors monitorType, String createdTime, String lastUpdateTime, String creatorId, String updaterId, String resourceId, List<String> entities, List<String> entityMcons, String scheduleType, String name, String ruleName, String description, String notes, List<String> labels, String severity, List<CustomRuleComparison> comparisons, List<AccountNotificationSetting> notificationSettings, Boolean notifyRuleRunFailure, boolean isSnoozeable, boolean isPaused, boolean isTemplateManaged, String namespace, String nextExecutionTime, String prevExecutionTime, Boolean isTransitioningDataProvider, ScheduleConfigOutput scheduleConfig, Integer sevenDaysIncidentCount, List<IncidentDailyCount> incidentCountHistory, Integer weeklyIncidentCountChangeRate, String connectionId, List<String> monitorFields, String monitorTimeAxisFieldName, String monitorTimeAxisFieldType, String whereCondition, boolean usePartitionClause, List<String> segmentedExpressions, Integer historyDays, List<MetricMonitorSelectExpression> selectExpressions, List<FieldHealthMetrics> selectedMetrics, MonitorAggTimeInterval aggTimeInterval, boolean hasCustomRuleName, String ruleDescription, List<CustomRuleComparison> ruleComparisons, String ruleNotes, String ruleVariables, boolean isSnoozed, String snoozeUntilTime, String slackSnoozeUser, Boolean conditionalSnooze, String breachRate, Integer intervalMinutes, MonitorRunStatusType monitorRunStatus, MonitorConfigurationStatusType monitorConfigurationStatus, MonitorTrainingStatusType monitorTrainingStatus, MonitorStatusType monitorStatus, String exceptions) {
        this.uuid = uuid;
        this.monitorType = monitorType;
        this.createdTime = createdTime;
        this.lastUpdateTime = lastUpdateTime;
        this.creatorId = creatorId;
        this.updaterId = updaterId;
        this.resourceId = resourceId;
        this.entities = entities;
        this.entityMcons = entityMcons;
        this.scheduleType = scheduleType;
        this.name = name;
        this.ruleName = ruleName;
        this.description = description;
        this.notes = notes;
        this.labels = labels;
        this.severity = severity;
        this.comparisons = comparisons;
        this.notificationSettings = notificationSettings;
        this.notifyRuleRunFailure = notifyRuleRunFailure;
        this.isSnoozeable = isSnoozeable;
        this.isPaused = isPaused;
        this.isTemplateManaged = isTemplateManaged;
        this.namespace = namespace;
        this.nextExecutionTime = nextExecutionTime;
        this.prevExecutionTime = prevExecutionTime;
        this.isTransitioningDataProvider = isTransitioningDataProvider;
        this.scheduleConfig = scheduleConfig;
        this.sevenDaysIncidentCount = sevenDaysIncidentCount;
        this.incidentCountHistory = incidentCountHistory;
        this.weeklyIncidentCountChangeRate = weeklyIncidentCountChangeRate;
        this.connectionId = connectionId;
        this.monitorFields = monitorFields;
        this.monitorTimeAxisFieldName = monitorTimeAxisFieldName;
        this.monitorTimeAxisFieldType = monitorTimeAxisFieldType;
        this.whereCondition = whereCondition;
        this.usePartitionClause = usePartitionClause;
        this.segmentedExpressions = segmentedExpressions;
        this.historyDays = historyDays;
        this.selectExpressions = selectExpressions;
        this.selectedMetrics = selectedMetrics;
        this.aggTimeInterval = aggTimeInterval;
        this.hasCustomRuleName = hasCustomRuleName;
        this.ruleDescription = ruleDescription;
        this.ruleComparisons = ruleComparisons;
        this.ruleNotes = ruleNotes;
        this.ruleVariables = ruleVariables;
        this.isSnoozed = isSnoozed;
        this.snoozeUntilTime = snoozeUntilTime;
        this.slackSnoozeUser = slackSnoozeUser;
        this.conditionalSnooze = conditionalSnooze;
        this.breachRate = breachRate;
        this.intervalMinutes = intervalMinutes;
        this.monitorRunStatus = monitorRunStatus;
        this.monitorConfigurationStatus = monitorConfigurationStatus;
        this.monitorTrainingStatus = monitorTrainingStatus;
        this.monitorStatus = monitorStatus;
        this.exceptions = exceptions;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    /**
     * Setters overwrite without validation and belong to none of the interfaces. Code that holds
     * only an interface view of this object cannot call them.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public UserDefinedMonitors getMonitorType() {
        return this.monitorType;
    }

    public void setMonitorType(UserDefinedMonitors monitorType) {
        this.monitorType = monitorType;
    }

    @Override
    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public String getCreatorId() {
        return this.creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public String getUpdaterId() {
        return this.updaterId;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    @Override
    public String getResourceId() {
        return this.resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Returns the live list, not a copy, so code reading it through an interface can still add to
     * or clear this monitor's entities. Returns null when no list was ever set.
     */
    @Override
    public List<String> getEntities() {
        return this.entities;
    }

    public void setEntities(List<String> entities) {
        this.entities = entities;
    }

    @Override
    public List<String> getEntityMcons() {
        return this.entityMcons;
    }

    public void setEntityMcons(List<String> entityMcons) {
        this.entityMcons = entityMcons;
    }

    @Override
    public String getScheduleType() {
        return this.scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getRuleName() {
        return this.ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public List<String> getLabels() {
        return this.labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getSeverity() {
        return this.severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    @Override
    public List<CustomRuleComparison> getComparisons() {
        return this.comparisons;
    }

    public void setComparisons(List<CustomRuleComparison> comparisons) {
        this.comparisons = comparisons;
    }

    @Override
    public List<AccountNotificationSetting> getNotificationSettings() {
        return this.notificationSettings;
    }

    public void setNotificationSettings(List<AccountNotificationSetting> notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    /**
     * May return null because the field is boxed. A caller that tests it directly in a condition
     * unboxes it and throws NullPointerException in that case.
     */
    @Override
    public Boolean getNotifyRuleRunFailure() {
        return this.notifyRuleRunFailure;
    }

    public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
        this.notifyRuleRunFailure = notifyRuleRunFailure;
    }

    /**
     * Boolean accessors use a get prefix on an Is-named property instead of the isX form.
     * JavaBeans introspection therefore reports the property as isSnoozeable, which matters to any
     * tool that maps values by bean property name.
     */
    @Override
    public boolean getIsSnoozeable() {
        return this.isSnoozeable;
    }

    public void setIsSnoozeable(boolean isSnoozeable) {
        this.isSnoozeable = isSnoozeable;
    }

    @Override
    public boolean getIsPaused() {
        return this.isPaused;
    }

    /**
     * Only flips the flag; it does not touch nextExecutionTime, monitorRunStatus or any other
     * field.
     */
    public void setIsPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    @Override
    public boolean getIsTemplateManaged() {
        return this.isTemplateManaged;
    }

    public void setIsTemplateManaged(boolean isTemplateManaged) {
        this.isTemplateManaged = isTemplateManaged;
    }

    @Override
    public String getNamespace() {
        return this.namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    @Override
    public String getNextExecutionTime() {
        return this.nextExecutionTime;
    }

    public void setNextExecutionTime(String nextExecutionTime) {
        this.nextExecutionTime = nextExecutionTime;
    }

    @Override
    public String getPrevExecutionTime() {
        return this.prevExecutionTime;
    }

    public void setPrevExecutionTime(String prevExecutionTime) {
        this.prevExecutionTime = prevExecutionTime;
    }

    @Override
    public Boolean getIsTransitioningDataProvider() {
        return this.isTransitioningDataProvider;
    }

    public void setIsTransitioningDataProvider(Boolean isTransitioningDataProvider) {
        this.isTransitioningDataProvider = isTransitioningDataProvider;
    }

    @Override
    public ScheduleConfigOutput getScheduleConfig() {
        return this.scheduleConfig;
    }

    public void setScheduleConfig(ScheduleConfigOutput scheduleConfig) {
        this.scheduleConfig = scheduleConfig;
    }

    @Override
    public Integer getSevenDaysIncidentCount() {
        return this.sevenDaysIncidentCount;
    }

    public void setSevenDaysIncidentCount(Integer sevenDaysIncidentCount) {
        this.sevenDaysIncidentCount = sevenDaysIncidentCount;
    }

    @Override
    public List<IncidentDailyCount> getIncidentCountHistory() {
        return this.incidentCountHistory;
    }

    public void setIncidentCountHistory(List<IncidentDailyCount> incidentCountHistory) {
        this.incidentCountHistory = incidentCountHistory;
    }

    @Override
    public Integer getWeeklyIncidentCountChangeRate() {
        return this.weeklyIncidentCountChangeRate;
    }

    public void setWeeklyIncidentCountChangeRate(Integer weeklyIncidentCountChangeRate) {
        this.weeklyIncidentCountChangeRate = weeklyIncidentCountChangeRate;
    }

    @Override
    public String getConnectionId() {
        return this.connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public List<String> getMonitorFields() {
        return this.monitorFields;
    }

    public void setMonitorFields(List<String> monitorFields) {
        this.monitorFields = monitorFields;
    }

    @Override
    public String getMonitorTimeAxisFieldName() {
        return this.monitorTimeAxisFieldName;
    }

    public void setMonitorTimeAxisFieldName(String monitorTimeAxisFieldName) {
        this.monitorTimeAxisFieldName = monitorTimeAxisFieldName;
    }

    @Override
    public String getMonitorTimeAxisFieldType() {
        return this.monitorTimeAxisFieldType;
    }

    public void setMonitorTimeAxisFieldType(String monitorTimeAxisFieldType) {
        this.monitorTimeAxisFieldType = monitorTimeAxisFieldType;
    }

    @Override
    public String getWhereCondition() {
        return this.whereCondition;
    }

    public void setWhereCondition(String whereCondition) {
        this.whereCondition = whereCondition;
    }

    @Override
    public boolean getUsePartitionClause() {
        return this.usePartitionClause;
    }

    public void setUsePartitionClause(boolean usePartitionClause) {
        this.usePartitionClause = usePartitionClause;
    }

    @Override
    public List<String> getSegmentedExpressions() {
        return this.segmentedExpressions;
    }

    public void setSegmentedExpressions(List<String> segmentedExpressions) {
        this.segmentedExpressions = segmentedExpressions;
    }

    @Override
    public Integer getHistoryDays() {
        return this.historyDays;
    }

    public void setHistoryDays(Integer historyDays) {
        this.historyDays = historyDays;
    }

    @Override
    public List<MetricMonitorSelectExpression> getSelectExpressions() {
        return this.selectExpressions;
    }

    public void setSelectExpressions(List<MetricMonitorSelectExpression> selectExpressions) {
        this.selectExpressions = selectExpressions;
    }

    @Override
    public List<FieldHealthMetrics> getSelectedMetrics() {
        return this.selectedMetrics;
    }

    public void setSelectedMetrics(List<FieldHealthMetrics> selectedMetrics) {
        this.selectedMetrics = selectedMetrics;
    }

    @Override
    public MonitorAggTimeInterval getAggTimeInterval() {
        return this.aggTimeInterval;
    }

    public void setAggTimeInterval(MonitorAggTimeInterval aggTimeInterval) {
        this.aggTimeInterval = aggTimeInterval;
    }

    @Override
    public boolean getHasCustomRuleName() {
        return this.hasCustomRuleName;
    }

    public void setHasCustomRuleName(boolean hasCustomRuleName) {
        this.hasCustomRuleName = hasCustomRuleName;
    }

    @Override
    public String getRuleDescription() {
        return this.ruleDescription;
    }

    public void setRuleDescription(String ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    @Override
    public List<CustomRuleComparison> getRuleComparisons() {
        return this.ruleComparisons;
    }

    public void setRuleComparisons(List<CustomRuleComparison> ruleComparisons) {
        this.ruleComparisons = ruleComparisons;
    }

    @Override
    public String getRuleNotes() {
        return this.ruleNotes;
    }

    public void setRuleNotes(String ruleNotes) {
        this.ruleNotes = ruleNotes;
    }

    @Override
    public String getRuleVariables() {
        return this.ruleVariables;
    }

    public void setRuleVariables(String ruleVariables) {
        this.ruleVariables = ruleVariables;
    }

    @Override
    public boolean getIsSnoozed() {
        return this.isSnoozed;
    }

    public void setIsSnoozed(boolean isSnoozed) {
        this.isSnoozed = isSnoozed;
    }

    @Override
    public String getSnoozeUntilTime() {
        return this.snoozeUntilTime;
    }

    public void setSnoozeUntilTime(String snoozeUntilTime) {
        this.snoozeUntilTime = snoozeUntilTime;
    }

    @Override
    public String getSlackSnoozeUser() {
        return this.slackSnoozeUser;
    }

    public void setSlackSnoozeUser(String slackSnoozeUser) {
        this.slackSnoozeUser = slackSnoozeUser;
    }

    @Override
    public Boolean getConditionalSnooze() {
        return this.conditionalSnooze;
    }

    public void setConditionalSnooze(Boolean conditionalSnooze) {
        this.conditionalSnooze = conditionalSnooze;
    }

    @Override
    public String getBreachRate() {
        return this.breachRate;
    }

    public void setBreachRate(String breachRate) {
        this.breachRate = breachRate;
    }

    @Override
    public Integer getIntervalMinutes() {
        return this.intervalMinutes;
    }

    public void setIntervalMinutes(Integer intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    @Override
    public MonitorRunStatusType getMonitorRunStatus() {
        return this.monitorRunStatus;
    }

    public void setMonitorRunStatus(MonitorRunStatusType monitorRunStatus) {
        this.monitorRunStatus = monitorRunStatus;
    }

    @Override
    public MonitorConfigurationStatusType getMonitorConfigurationStatus() {
        return this.monitorConfigurationStatus;
    }

    public void setMonitorConfigurationStatus(MonitorConfigurationStatusType monitorConfigurationStatus) {
        this.monitorConfigurationStatus = monitorConfigurationStatus;
    }

    @Override
    public MonitorTrainingStatusType getMonitorTrainingStatus() {
        return this.monitorTrainingStatus;
    }

    public void setMonitorTrainingStatus(MonitorTrainingStatusType monitorTrainingStatus) {
        this.monitorTrainingStatus = monitorTrainingStatus;
    }

    @Override
    public MonitorStatusType getMonitorStatus() {
        // Returns null if the object came from the no-argument constructor, or from a Builder on
        // which setMonitorStatus was never called, despite the @NotNull on the field.
        return this.monitorStatus;
    }

    public void setMonitorStatus(MonitorStatusType monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    @Override
    public String getExceptions() {
        return this.exceptions;
    }

    public void setExceptions(String exceptions) {
        this.exceptions = exceptions;
    }
    
    /**
     * Builds a brace-wrapped, comma-separated list of name: value pairs in field declaration
     * order, formatting each value with GraphQLRequestSerializer.getEntry. Reference fields appear
     * only when non-null, so an empty list still prints but a null one is dropped. The six
     * primitive flags always print, so the joiner is never empty and the result never shrinks to
     * just the braces.
     */
    @Override
    public String toString() {
        // Puts ", " between entries, "{ " before the first and " }" after the last. With only name
        // set, the result reads { name: …, isSnoozeable: …, isPaused: …, isTemplateManaged: …,
        // usePartitionClause: …, hasCustomRuleName: …, isSnoozed: … }, with each flag rendered by
        // getEntry from false.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each label is written literally, so renaming a field does not change its label in this
        // output unless this string is edited too.
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (monitorType != null) {
            joiner.add("monitorType: " + GraphQLRequestSerializer.getEntry(monitorType));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        if (creatorId != null) {
            joiner.add("creatorId: " + GraphQLRequestSerializer.getEntry(creatorId));
        }
        if (updaterId != null) {
            joiner.add("updaterId: " + GraphQLRequestSerializer.getEntry(updaterId));
        }
        if (resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId));
        }
        // Lists are passed whole to getEntry, so how their elements appear depends on that
        // serializer and on the element types, not on code in this class.
        if (entities != null) {
            joiner.add("entities: " + GraphQLRequestSerializer.getEntry(entities));
        }
        if (entityMcons != null) {
            joiner.add("entityMcons: " + GraphQLRequestSerializer.getEntry(entityMcons));
        }
        if (scheduleType != null) {
            joiner.add("scheduleType: " + GraphQLRequestSerializer.getEntry(scheduleType));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (ruleName != null) {
            joiner.add("ruleName: " + GraphQLRequestSerializer.getEntry(ruleName));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (notes != null) {
            joiner.add("notes: " + GraphQLRequestSerializer.getEntry(notes));
        }
        if (labels != null) {
            joiner.add("labels: " + GraphQLRequestSerializer.getEntry(labels));
        }
        if (severity != null) {
            joiner.add("severity: " + GraphQLRequestSerializer.getEntry(severity));
        }
        if (comparisons != null) {
            joiner.add("comparisons: " + GraphQLRequestSerializer.getEntry(comparisons));
        }
        if (notificationSettings != null) {
            joiner.add("notificationSettings: " + GraphQLRequestSerializer.getEntry(notificationSettings));
        }
        // The boxed Boolean gets a null check, so an explicit false prints but an unset value does
        // not. The primitive flags below are handled differently.
        if (notifyRuleRunFailure != null) {
            joiner.add("notifyRuleRunFailure: " + GraphQLRequestSerializer.getEntry(notifyRuleRunFailure));
        }
        // Primitive flags are added with no condition because they cannot be null. Without these
        // lines, false values would never appear in the output at all.
        joiner.add("isSnoozeable: " + GraphQLRequestSerializer.getEntry(isSnoozeable));
        joiner.add("isPaused: " + GraphQLRequestSerializer.getEntry(isPaused));
        joiner.add("isTemplateManaged: " + GraphQLRequestSerializer.getEntry(isTemplateManaged));
        if (namespace != null) {
            joiner.add("namespace: " + GraphQLRequestSerializer.getEntry(namespace));
        }
        if (nextExecutionTime != null) {
            joiner.add("nextExecutionTime: " + GraphQLRequestSerializer.getEntry(nextExecutionTime));
        }
        if (prevExecutionTime != null) {
            joiner.add("prevExecutionTime: " + GraphQLRequestSerializer.getEntry(prevExecutionTime));
        }
        if (isTransitioningDataProvider != null) {
            joiner.add("isTransitioningDataProvider: " + GraphQLRequestSerializer.getEntry(isTransitioningDataProvider));
        }
        if (scheduleConfig != null) {
            joiner.add("scheduleConfig: " + GraphQLRequestSerializer.getEntry(scheduleConfig));
        }
        if (sevenDaysIncidentCount != null) {
            joiner.add("sevenDaysIncidentCount: " + GraphQLRequestSerializer.getEntry(sevenDaysIncidentCount));
        }
        if (incidentCountHistory != null) {
            joiner.add("incidentCountHistory: " + GraphQLRequestSerializer.getEntry(incidentCountHistory));
        }
        if (weeklyIncidentCountChangeRate != null) {
            joiner.add("weeklyIncidentCountChangeRate: " + GraphQLRequestSerializer.getEntry(weeklyIncidentCountChangeRate));
        }
        if (connectionId != null) {
            joiner.add("connectionId: " + GraphQLRequestSerializer.getEntry(connectionId));
        }
        if (monitorFields != null) {
            joiner.add("monitorFields: " + GraphQLRequestSerializer.getEntry(monitorFields));
        }
        if (monitorTimeAxisFieldName != null) {
            joiner.add("monitorTimeAxisFieldName: " + GraphQLRequestSerializer.getEntry(monitorTimeAxisFieldName));
        }
        if (monitorTimeAxisFieldType != null) {
            joiner.add("monitorTimeAxisFieldType: " + GraphQLRequestSerializer.getEntry(monitorTimeAxisFieldType));
        }
        if (whereCondition != null) {
            joiner.add("whereCondition: " + GraphQLRequestSerializer.getEntry(whereCondition));
        }
        // Printed at its declared position between whereCondition and segmentedExpressions rather
        // than grouped with the other flags, because output order follows field order exactly.
        joiner.add("usePartitionClause: " + GraphQLRequestSerializer.getEntry(usePartitionClause));
        if (segmentedExpressions != null) {
            joiner.add("segmentedExpressions: " + GraphQLRequestSerializer.getEntry(segmentedExpressions));
        }
        if (historyDays != null) {
            joiner.add("historyDays: " + GraphQLRequestSerializer.getEntry(historyDays));
        }
        if (selectExpressions != null) {
            joiner.add("selectExpressions: " + GraphQLRequestSerializer.getEntry(selectExpressions));
        }
        if (selectedMetrics != null) {
            joiner.add("selectedMetrics: " + GraphQLRequestSerializer.getEntry(selectedMetrics));
        }
        if (aggTimeInterval != null) {
            joiner.add("aggTimeInterval: " + GraphQLRequestSerializer.getEntry(aggTimeInterval));
        }
        joiner.add("hasCustomRuleName: " + GraphQLRequestSerializer.getEntry(hasCustomRuleName));
        if (ruleDescription != null) {
            joiner.add("ruleDescription: " + GraphQLRequestSerializer.getEntry(ruleDescription));
        }
        if (ruleComparisons != null) {
            joiner.add("ruleComparisons: " + GraphQLRequestSerializer.getEntry(ruleComparisons));
        }
        if (ruleNotes != null) {
            joiner.add("ruleNotes: " + GraphQLRequestSerializer.getEntry(ruleNotes));
        }
        if (ruleVariables != null) {
            joiner.add("ruleVariables: " + GraphQLRequestSerializer.getEntry(ruleVariables));
        }
        joiner.add("isSnoozed: " + GraphQLRequestSerializer.getEntry(isSnoozed));
        if (snoozeUntilTime != null) {
            joiner.add("snoozeUntilTime: " + GraphQLRequestSerializer.getEntry(snoozeUntilTime));
        }
        if (slackSnoozeUser != null) {
            joiner.add("slackSnoozeUser: " + GraphQLRequestSerializer.getEntry(slackSnoozeUser));
        }
        if (conditionalSnooze != null) {
            joiner.add("conditionalSnooze: " + GraphQLRequestSerializer.getEntry(conditionalSnooze));
        }
        if (breachRate != null) {
            joiner.add("breachRate: " + GraphQLRequestSerializer.getEntry(breachRate));
        }
        if (intervalMinutes != null) {
            joiner.add("intervalMinutes: " + GraphQLRequestSerializer.getEntry(intervalMinutes));
        }
        // The four status fields are marked @NotNull but are still null-checked here, so toString
        // does not throw on an object that was never validated.
        if (monitorRunStatus != null) {
            joiner.add("monitorRunStatus: " + GraphQLRequestSerializer.getEntry(monitorRunStatus));
        }
        if (monitorConfigurationStatus != null) {
            joiner.add("monitorConfigurationStatus: " + GraphQLRequestSerializer.getEntry(monitorConfigurationStatus));
        }
        if (monitorTrainingStatus != null) {
            joiner.add("monitorTrainingStatus: " + GraphQLRequestSerializer.getEntry(monitorTrainingStatus));
        }
        if (monitorStatus != null) {
            joiner.add("monitorStatus: " + GraphQLRequestSerializer.getEntry(monitorStatus));
        }
        if (exceptions != null) {
            joiner.add("exceptions: " + GraphQLRequestSerializer.getEntry(exceptions));
        }
        // StringJoiner.toString wraps the joined entries in the prefix and suffix. A new string is
        // built on every call; nothing is cached.
        return joiner.toString();
    }
    
    /**
     * Each call returns a fresh Builder with all references null and all flags false. No state is
     * shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    
    /**
     * Collects values through chained setters and produces a Monitor with build. Its fields match
     * those of Monitor one for one. A field added to Monitor must also be added here, to the
     * setters and to the build argument list; otherwise the Builder cannot set it and it keeps its
     * default.
     */
    public static class Builder {

        /**
         * Mirrors Monitor's fields, including the primitive flags, which start at false. Any
         * reference never set here ends up null in the built Monitor.
         */
        private String uuid;
        private UserDefinedMonitors monitorType;
        private String createdTime;
        private String lastUpdateTime;
        private String creatorId;
        private String updaterId;
        private String resourceId;
        private List<String> entities;
        private List<String> entityMcons;
        private String scheduleType;
        private String name;
        private String ruleName;
        private String description;
        private String notes;
        private List<String> labels;
        private String severity;
        private List<CustomRuleComparison> comparisons;
        private List<AccountNotificationSetting> notificationSettings;
        private Boolean notifyRuleRunFailure;
        private boolean isSnoozeable;
        private boolean isPaused;
        private boolean isTemplateManaged;
        private String namespace;
        private String nextExecutionTime;
        private String prevExecutionTime;
        private Boolean isTransitioningDataProvider;
        private ScheduleConfigOutput scheduleConfig;
        private Integer sevenDaysIncidentCount;
        private List<IncidentDailyCount> incidentCountHistory;
        private Integer weeklyIncidentCountChangeRate;
        private String connectionId;
        private List<String> monitorFields;
        private String monitorTimeAxisFieldName;
        private String monitorTimeAxisFieldType;
        private String whereCondition;
        private boolean usePartitionClause;
        private List<String> segmentedExpressions;
        private Integer historyDays;
        private List<MetricMonitorSelectExpression> selectExpressions;
        private List<FieldHealthMetrics> selectedMetrics;
        private MonitorAggTimeInterval aggTimeInterval;
        private boolean hasCustomRuleName;
        private String ruleDescription;
        private List<CustomRuleComparison> ruleComparisons;
        private String ruleNotes;
        private String ruleVariables;
        private boolean isSnoozed;
        private String snoozeUntilTime;
        private String slackSnoozeUser;
        private Boolean conditionalSnooze;
        private String breachRate;
        private Integer intervalMinutes;
        private MonitorRunStatusType monitorRunStatus;
        private MonitorConfigurationStatusType monitorConfigurationStatus;
        private MonitorTrainingStatusType monitorTrainingStatus;
        private MonitorStatusType monitorStatus;
        private String exceptions;

        /**
         * Each setter stores its argument and returns this same Builder, so calls chain and the
         * last call for a field wins. For example, setName("a").setName("b") builds a Monitor
         * named b.
         */
        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setMonitorType(UserDefinedMonitors monitorType) {
            this.monitorType = monitorType;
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

        public Builder setCreatorId(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public Builder setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        /**
         * Keeps the list by reference. A Monitor built afterwards holds that same list, and so
         * does every other Monitor built from this Builder.
         */
        public Builder setEntities(List<String> entities) {
            this.entities = entities;
            return this;
        }

        public Builder setEntityMcons(List<String> entityMcons) {
            this.entityMcons = entityMcons;
            return this;
        }

        public Builder setScheduleType(String scheduleType) {
            this.scheduleType = scheduleType;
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

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        public Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }

        public Builder setComparisons(List<CustomRuleComparison> comparisons) {
            this.comparisons = comparisons;
            return this;
        }

        public Builder setNotificationSettings(List<AccountNotificationSetting> notificationSettings) {
            this.notificationSettings = notificationSettings;
            return this;
        }

        public Builder setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
            this.notifyRuleRunFailure = notifyRuleRunFailure;
            return this;
        }

        public Builder setIsSnoozeable(boolean isSnoozeable) {
            this.isSnoozeable = isSnoozeable;
            return this;
        }

        public Builder setIsPaused(boolean isPaused) {
            this.isPaused = isPaused;
            return this;
        }

        public Builder setIsTemplateManaged(boolean isTemplateManaged) {
            this.isTemplateManaged = isTemplateManaged;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setNextExecutionTime(String nextExecutionTime) {
            this.nextExecutionTime = nextExecutionTime;
            return this;
        }

        public Builder setPrevExecutionTime(String prevExecutionTime) {
            this.prevExecutionTime = prevExecutionTime;
            return this;
        }

        public Builder setIsTransitioningDataProvider(Boolean isTransitioningDataProvider) {
            this.isTransitioningDataProvider = isTransitioningDataProvider;
            return this;
        }

        public Builder setScheduleConfig(ScheduleConfigOutput scheduleConfig) {
            this.scheduleConfig = scheduleConfig;
            return this;
        }

        public Builder setSevenDaysIncidentCount(Integer sevenDaysIncidentCount) {
            this.sevenDaysIncidentCount = sevenDaysIncidentCount;
            return this;
        }

        public Builder setIncidentCountHistory(List<IncidentDailyCount> incidentCountHistory) {
            this.incidentCountHistory = incidentCountHistory;
            return this;
        }

        public Builder setWeeklyIncidentCountChangeRate(Integer weeklyIncidentCountChangeRate) {
            this.weeklyIncidentCountChangeRate = weeklyIncidentCountChangeRate;
            return this;
        }

        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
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

        public Builder setWhereCondition(String whereCondition) {
            this.whereCondition = whereCondition;
            return this;
        }

        public Builder setUsePartitionClause(boolean usePartitionClause) {
            this.usePartitionClause = usePartitionClause;
            return this;
        }

        public Builder setSegmentedExpressions(List<String> segmentedExpressions) {
            this.segmentedExpressions = segmentedExpressions;
            return this;
        }

        public Builder setHistoryDays(Integer historyDays) {
            this.historyDays = historyDays;
            return this;
        }

        public Builder setSelectExpressions(List<MetricMonitorSelectExpression> selectExpressions) {
            this.selectExpressions = selectExpressions;
            return this;
        }

        public Builder setSelectedMetrics(List<FieldHealthMetrics> selectedMetrics) {
            this.selectedMetrics = selectedMetrics;
            return this;
        }

        public Builder setAggTimeInterval(MonitorAggTimeInterval aggTimeInterval) {
            this.aggTimeInterval = aggTimeInterval;
            return this;
        }

        public Builder setHasCustomRuleName(boolean hasCustomRuleName) {
            this.hasCustomRuleName = hasCustomRuleName;
            return this;
        }

        public Builder setRuleDescription(String ruleDescription) {
            this.ruleDescription = ruleDescription;
            return this;
        }

        public Builder setRuleComparisons(List<CustomRuleComparison> ruleComparisons) {
            this.ruleComparisons = ruleComparisons;
            return this;
        }

        public Builder setRuleNotes(String ruleNotes) {
            this.ruleNotes = ruleNotes;
            return this;
        }

        public Builder setRuleVariables(String ruleVariables) {
            this.ruleVariables = ruleVariables;
            return this;
        }

        /**
         * Flags whose setter is never called stay false in the built Monitor. For example,
         * omitting setIsSnoozed yields isSnoozed false.
         */
        public Builder setIsSnoozed(boolean isSnoozed) {
            this.isSnoozed = isSnoozed;
            return this;
        }

        public Builder setSnoozeUntilTime(String snoozeUntilTime) {
            this.snoozeUntilTime = snoozeUntilTime;
            return this;
        }

        public Builder setSlackSnoozeUser(String slackSnoozeUser) {
            this.slackSnoozeUser = slackSnoozeUser;
            return this;
        }

        public Builder setConditionalSnooze(Boolean conditionalSnooze) {
            this.conditionalSnooze = conditionalSnooze;
            return this;
        }

        public Builder setBreachRate(String breachRate) {
            this.breachRate = breachRate;
            return this;
        }

        public Builder setIntervalMinutes(Integer intervalMinutes) {
            this.intervalMinutes = intervalMinutes;
            return this;
        }

        /**
         * If any of these four status setters is never called, the built Monitor has that status
         * null, and build does not object.
         */
        public Builder setMonitorRunStatus(MonitorRunStatusType monitorRunStatus) {
            this.monitorRunStatus = monitorRunStatus;
            return this;
        }

        public Builder setMonitorConfigurationStatus(MonitorConfigurationStatusType monitorConfigurationStatus) {
            this.monitorConfigurationStatus = monitorConfigurationStatus;
            return this;
        }

        public Builder setMonitorTrainingStatus(MonitorTrainingStatusType monitorTrainingStatus) {
            this.monitorTrainingStatus = monitorTrainingStatus;
            return this;
        }

        public Builder setMonitorStatus(MonitorStatusType monitorStatus) {
            this.monitorStatus = monitorStatus;
            return this;
        }

        public Builder setExceptions(String exceptions) {
            this.exceptions = exceptions;
            return this;
        }

        public Monitor build() {
            return new Monitor(uuid, monitorType, createdTime, lastUpdateTime, creatorId, updaterId, resourceId, entities, entityMcons, scheduleType, name, ruleName, description, notes, labels, severity, comparisons, notificationSettings, notifyRuleRunFailure, isSnoozeable, isPaused, isTemplateManaged, namespace, nextExecutionTime, prevExecutionTime, isTransitioningDataProvider, scheduleConfig, sevenDaysIncidentCount, incidentCountHistory, weeklyIncidentCountChangeRate, connectionId, monitorFields, monitorTimeAxisFieldName, monitorTimeAxisFieldType, whereCondition, usePartitionClause, segmentedExpressions, historyDays, selectExpressions, selectedMetrics, aggTimeInterval, hasCustomRuleName, ruleDescription, ruleComparisons, ruleNotes, ruleVariables, isSnoozed, snoozeUntilTime, slackSnoozeUser, conditionalSnooze, breachRate, intervalMinutes, monitorRunStatus, monitorConfigurationStatus, monitorTrainingStatus, monitorStatus, exceptions);
        }
    }

}
