/*
 * Carries the attributes of one rule record as plain mutable state with no logic of its own:
 * identifiers, SQL text, schedule and time strings, pause and snooze flags, nested connections,
 * settings and another CustomRule. Values arrive through the all-argument constructor, through
 * setters, or through the nested Builder, whose build() hands every field to that constructor by
 * position. toString walks the fields in declaration order. It always emits the six primitive
 * boolean fields and emits every other field only when it is not null, each rendered by
 * GraphQLRequestSerializer.getEntry. Nothing here validates the nine @NotNull fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Marked Serializable, but Java serialization of an instance succeeds only if every non-null
 * field's runtime object is serializable as well, including the nested connections, schedule
 * configs and settings.
 */
public class CustomRule implements Serializable {

    /**
     * Kept at 1; any change makes streams written under the old value fail to deserialize into
     * this class.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String uuid;
    @NotNull
    private String accountUuid;
    /**
     * List fields are held by reference; an empty list is not null and so still appears in
     * toString, while a null list is skipped.
     */
    private List<String> projects;
    private List<String> datasets;
    /**
     * A primitive boolean cannot be null and defaults to false when unset, so toString always
     * writes it, unlike the boxed Boolean fields further down.
     */
    private boolean isDeleted;
    private String description;
    private String notes;
    private List<String> labels;
    private boolean isTemplateManaged;
    @NotNull
    private String namespace;
    private String severity;
    @NotNull
    private List<CustomRuleComparison> comparisons;
    private CustomRuleModelRuleType ruleType;
    @NotNull
    private String warehouseUuid;
    /**
     * Boxed so that an absent interval, which is null and left out of toString, differs from 0,
     * which toString does print.
     */
    private Integer intervalMinutes;
    /**
     * Held as a list of raw strings; no parsing or syntax check of the entries happens in this
     * class.
     */
    private List<String> intervalCrontab;
    /**
     * This and the other time-like fields are plain Strings stored as given, with no parsing or
     * format check, so any ordering between two of them as text is only an ordering of characters.
     */
    private String startTime;
    @NotNull
    private String timezone;
    private String creatorId;
    private String updaterId;
    private String prevExecutionTime;
    private String nextExecutionTime;
    private String lastCheckTimestamp;
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    private boolean isPaused;
    private String snoozeUntilTime;
    private String slackSnoozeUser;
    private boolean conditionalSnooze;
    /**
     * Boxed Boolean, so it has three states: null (unset, skipped by toString), false and true,
     * both of which toString prints.
     */
    private Boolean eventRollupUntilChanged;
    private Integer eventRollupCount;
    private Boolean notifyRuleRunFailure;
    private String dcScheduleUuid;
    private String dataCollectionDcScheduleUuid;
    private String customSql;
    private boolean override;
    private String variables;
    private List<String> fields;
    /**
     * A reference to another instance of this same class, stored without copying, so later changes
     * to that instance are visible through this one.
     */
    private CustomRule generatedBy;
    private List<String> entities;
    private String ruleName;
    private String sequenceNumber;
    private String systemSnoozeUntilTime;
    private CustomSQLTemplateModelQueryResultType queryResultType;
    private String customSamplingSql;
    /**
     * Nested connection objects are kept whole as single values; this class does no paging or
     * iteration over them.
     */
    private CustomRuleConnection generatedRules;
    private CustomRuleQueryConnection queries;
    private List<String> entityMcons;
    private String renderedCustomSql;
    /**
     * scheduleConfig and dataCollectionScheduleConfig share a type, so the constructor and build()
     * keep them apart only by their position in the argument list.
     */
    private ScheduleConfigOutput scheduleConfig;
    private ScheduleConfigOutput dataCollectionScheduleConfig;
    private List<AccountNotificationSetting> notificationSettings;
    /**
     * Stored independently of snoozeUntilTime and systemSnoozeUntilTime; nothing here derives any
     * of these from the others, so each must be set on its own.
     */
    private boolean isSnoozed;
    private FieldMetricOutput fieldMetric;
    private List<FieldQueryParametersOutput> fieldQueryParameters;
    private String queryTemplateId;
    private List<QueryTemplateVariableValueOutput> queryTemplateVariableValues;
    private String suggestedCustomSamplingSql;
    private QuerySelection selection;
    private Boolean isOotbReplacement;
    private String connectionId;

    /**
     * Leaves every reference field and boxed value null and every primitive boolean false;
     * toString on such an instance prints only the six boolean entries.
     */
    public CustomRule() {
    }

    /**
     * Assigns each argument straight to the field of the same name with no copying or checks; many
     * neighbouring parameters share the String type, so an argument placed one slot off compiles
     * but lands in the wrong field.
     */
    public CustomRule(String id, String uuid, String accountUuid, List<String> projects, List<String> datasets, boolean isDeleted, String description, String notes, List<String> labels, boolean isTemplateManaged, String namespace, String severity, List<CustomRuleComparison> comparisons, CustomRuleModelRuleType ruleType, String warehouseUuid, Integer intervalMinutes, List<String> intervalCrontab, String startTime, String timezone, String creatorId, String updaterId, String prevExecutionTime, String nextExecutionTime, String lastCheckTimestamp, String createdTime, String updatedTime, boolean isPaused, String snoozeUntilTime, String slackSnoozeUser, boolean conditionalSnooze, Boolean eventRollupUntilChanged, Integer eventRollupCount, Boolean notifyRuleRunFailure, String dcScheduleUuid, String dataCollectionDcScheduleUuid, String customSql, boolean override, String variables, List<String> fields, CustomRule generatedBy, List<String> entities, String ruleName, String sequenceNumber, String systemSnoozeUntilTime, CustomSQLTemplateModelQueryResultType queryResultType, String customSamplingSql, CustomRuleConnection generatedRules, CustomRuleQueryConnection queries, List<String> entityMcons, String renderedCustomSql, ScheduleConfigOutput scheduleConfig, ScheduleConfigOutput dataCollectionScheduleConfig, List<AccountNotificationSetting> notificationSettings, boolean isSnoozed, FieldMetricOutput fieldMetric, List<FieldQueryParametersOutput> fieldQueryParameters, String queryTemplateId, List<QueryTemplateVariableValueOutput> queryTemplateVariableValues, String suggestedCustomSamplingSql, QuerySelection selection, Boolean isOotbReplacement, String connectionId) {
        this.id = id;
        this.uuid = uuid;
        this.accountUuid = accountUuid;
        this.projects = projects;
        this.datasets = datasets;
        this.isDeleted = isDeleted;
        this.description = description;
        this.notes = notes;
        this.labels = labels;
        this.isTemplateManaged = isTemplateManaged;
        this.namespace = namespace;
        this.severity = severity;
        this.comparisons = comparisons;
        this.ruleType = ruleType;
        this.warehouseUuid = warehouseUuid;
        this.intervalMinutes = intervalMinutes;
        this.intervalCrontab = intervalCrontab;
        this.startTime = startTime;
        this.timezone = timezone;
        this.creatorId = creatorId;
        this.updaterId = updaterId;
        this.prevExecutionTime = prevExecutionTime;
        this.nextExecutionTime = nextExecutionTime;
        this.lastCheckTimestamp = lastCheckTimestamp;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.isPaused = isPaused;
        this.snoozeUntilTime = snoozeUntilTime;
        this.slackSnoozeUser = slackSnoozeUser;
        this.conditionalSnooze = conditionalSnooze;
        this.eventRollupUntilChanged = eventRollupUntilChanged;
        this.eventRollupCount = eventRollupCount;
        this.notifyRuleRunFailure = notifyRuleRunFailure;
        this.dcScheduleUuid = dcScheduleUuid;
        this.dataCollectionDcScheduleUuid = dataCollectionDcScheduleUuid;
        this.customSql = customSql;
        this.override = override;
        this.variables = variables;
        this.fields = fields;
        this.generatedBy = generatedBy;
        this.entities = entities;
        this.ruleName = ruleName;
        this.sequenceNumber = sequenceNumber;
        this.systemSnoozeUntilTime = systemSnoozeUntilTime;
        this.queryResultType = queryResultType;
        this.customSamplingSql = customSamplingSql;
        this.generatedRules = generatedRules;
        this.queries = queries;
        this.entityMcons = entityMcons;
        this.renderedCustomSql = renderedCustomSql;
        this.scheduleConfig = scheduleConfig;
        this.dataCollectionScheduleConfig = dataCollectionScheduleConfig;
        this.notificationSettings = notificationSettings;
        this.isSnoozed = isSnoozed;
        this.fieldMetric = fieldMetric;
        this.fieldQueryParameters = fieldQueryParameters;
        this.queryTemplateId = queryTemplateId;
        this.queryTemplateVariableValues = queryTemplateVariableValues;
        this.suggestedCustomSamplingSql = suggestedCustomSamplingSql;
        this.selection = selection;
        this.isOotbReplacement = isOotbReplacement;
        this.connectionId = connectionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    /**
     * Returns the stored list itself, so a caller adding to or removing from it changes this
     * rule's state and what toString prints.
     */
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

    /**
     * The getter keeps the field's "is" after "get", so under JavaBeans naming the property is
     * isDeleted rather than deleted; the other primitive boolean getters follow the same pattern.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public boolean getIsTemplateManaged() {
        return isTemplateManaged;
    }

    public void setIsTemplateManaged(boolean isTemplateManaged) {
        this.isTemplateManaged = isTemplateManaged;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public List<CustomRuleComparison> getComparisons() {
        return comparisons;
    }

    public void setComparisons(List<CustomRuleComparison> comparisons) {
        this.comparisons = comparisons;
    }

    public CustomRuleModelRuleType getRuleType() {
        return ruleType;
    }

    public void setRuleType(CustomRuleModelRuleType ruleType) {
        this.ruleType = ruleType;
    }

    public String getWarehouseUuid() {
        return warehouseUuid;
    }

    public void setWarehouseUuid(String warehouseUuid) {
        this.warehouseUuid = warehouseUuid;
    }

    /**
     * May return null; assigning the result straight to an int unboxes it and throws
     * NullPointerException when the interval is unset.
     */
    public Integer getIntervalMinutes() {
        return intervalMinutes;
    }

    public void setIntervalMinutes(Integer intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    public List<String> getIntervalCrontab() {
        return intervalCrontab;
    }

    public void setIntervalCrontab(List<String> intervalCrontab) {
        this.intervalCrontab = intervalCrontab;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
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

    public String getLastCheckTimestamp() {
        return lastCheckTimestamp;
    }

    public void setLastCheckTimestamp(String lastCheckTimestamp) {
        this.lastCheckTimestamp = lastCheckTimestamp;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public boolean getIsPaused() {
        return isPaused;
    }

    public void setIsPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public String getSnoozeUntilTime() {
        return snoozeUntilTime;
    }

    public void setSnoozeUntilTime(String snoozeUntilTime) {
        this.snoozeUntilTime = snoozeUntilTime;
    }

    public String getSlackSnoozeUser() {
        return slackSnoozeUser;
    }

    public void setSlackSnoozeUser(String slackSnoozeUser) {
        this.slackSnoozeUser = slackSnoozeUser;
    }

    public boolean getConditionalSnooze() {
        return conditionalSnooze;
    }

    public void setConditionalSnooze(boolean conditionalSnooze) {
        this.conditionalSnooze = conditionalSnooze;
    }

    /**
     * May return null; unboxing the result into a boolean throws NullPointerException when the
     * value was never set.
     */
    public Boolean getEventRollupUntilChanged() {
        return eventRollupUntilChanged;
    }

    public void setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
        this.eventRollupUntilChanged = eventRollupUntilChanged;
    }

    /**
     * Null when unset; unboxing it to int in that case throws NullPointerException.
     */
    public Integer getEventRollupCount() {
        return eventRollupCount;
    }

    public void setEventRollupCount(Integer eventRollupCount) {
        this.eventRollupCount = eventRollupCount;
    }

    public Boolean getNotifyRuleRunFailure() {
        return notifyRuleRunFailure;
    }

    public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
        this.notifyRuleRunFailure = notifyRuleRunFailure;
    }

    public String getDcScheduleUuid() {
        return dcScheduleUuid;
    }

    public void setDcScheduleUuid(String dcScheduleUuid) {
        this.dcScheduleUuid = dcScheduleUuid;
    }

    public String getDataCollectionDcScheduleUuid() {
        return dataCollectionDcScheduleUuid;
    }

    public void setDataCollectionDcScheduleUuid(String dataCollectionDcScheduleUuid) {
        this.dataCollectionDcScheduleUuid = dataCollectionDcScheduleUuid;
    }

    public String getCustomSql() {
        return customSql;
    }

    /**
     * The SQL text is stored verbatim; this class neither runs, renders nor escapes it.
     */
    public void setCustomSql(String customSql) {
        this.customSql = customSql;
    }

    public boolean getOverride() {
        return override;
    }

    public void setOverride(boolean override) {
        this.override = override;
    }

    public String getVariables() {
        return variables;
    }

    public void setVariables(String variables) {
        this.variables = variables;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    /**
     * Returns the nested rule itself, not a copy; changes made through it affect the rule this one
     * points to.
     */
    public CustomRule getGeneratedBy() {
        return generatedBy;
    }

    public void setGeneratedBy(CustomRule generatedBy) {
        this.generatedBy = generatedBy;
    }

    public List<String> getEntities() {
        return entities;
    }

    public void setEntities(List<String> entities) {
        this.entities = entities;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getSystemSnoozeUntilTime() {
        return systemSnoozeUntilTime;
    }

    public void setSystemSnoozeUntilTime(String systemSnoozeUntilTime) {
        this.systemSnoozeUntilTime = systemSnoozeUntilTime;
    }

    public CustomSQLTemplateModelQueryResultType getQueryResultType() {
        return queryResultType;
    }

    public void setQueryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
        this.queryResultType = queryResultType;
    }

    public String getCustomSamplingSql() {
        return customSamplingSql;
    }

    public void setCustomSamplingSql(String customSamplingSql) {
        this.customSamplingSql = customSamplingSql;
    }

    public CustomRuleConnection getGeneratedRules() {
        return generatedRules;
    }

    public void setGeneratedRules(CustomRuleConnection generatedRules) {
        this.generatedRules = generatedRules;
    }

    public CustomRuleQueryConnection getQueries() {
        return queries;
    }

    public void setQueries(CustomRuleQueryConnection queries) {
        this.queries = queries;
    }

    public List<String> getEntityMcons() {
        return entityMcons;
    }

    public void setEntityMcons(List<String> entityMcons) {
        this.entityMcons = entityMcons;
    }

    /**
     * Kept separately from customSql; this class never computes one from the other, so both must
     * be supplied by the caller.
     */
    public String getRenderedCustomSql() {
        return renderedCustomSql;
    }

    public void setRenderedCustomSql(String renderedCustomSql) {
        this.renderedCustomSql = renderedCustomSql;
    }

    public ScheduleConfigOutput getScheduleConfig() {
        return scheduleConfig;
    }

    public void setScheduleConfig(ScheduleConfigOutput scheduleConfig) {
        this.scheduleConfig = scheduleConfig;
    }

    public ScheduleConfigOutput getDataCollectionScheduleConfig() {
        return dataCollectionScheduleConfig;
    }

    public void setDataCollectionScheduleConfig(ScheduleConfigOutput dataCollectionScheduleConfig) {
        this.dataCollectionScheduleConfig = dataCollectionScheduleConfig;
    }

    public List<AccountNotificationSetting> getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(List<AccountNotificationSetting> notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public boolean getIsSnoozed() {
        return isSnoozed;
    }

    public void setIsSnoozed(boolean isSnoozed) {
        this.isSnoozed = isSnoozed;
    }

    public FieldMetricOutput getFieldMetric() {
        return fieldMetric;
    }

    public void setFieldMetric(FieldMetricOutput fieldMetric) {
        this.fieldMetric = fieldMetric;
    }

    public List<FieldQueryParametersOutput> getFieldQueryParameters() {
        return fieldQueryParameters;
    }

    public void setFieldQueryParameters(List<FieldQueryParametersOutput> fieldQueryParameters) {
        this.fieldQueryParameters = fieldQueryParameters;
    }

    public String getQueryTemplateId() {
        return queryTemplateId;
    }

    public void setQueryTemplateId(String queryTemplateId) {
        this.queryTemplateId = queryTemplateId;
    }

    public List<QueryTemplateVariableValueOutput> getQueryTemplateVariableValues() {
        return queryTemplateVariableValues;
    }

    public void setQueryTemplateVariableValues(List<QueryTemplateVariableValueOutput> queryTemplateVariableValues) {
        this.queryTemplateVariableValues = queryTemplateVariableValues;
    }

    /**
     * Stored apart from customSamplingSql; neither value is derived from the other here.
     */
    public String getSuggestedCustomSamplingSql() {
        return suggestedCustomSamplingSql;
    }

    public void setSuggestedCustomSamplingSql(String suggestedCustomSamplingSql) {
        this.suggestedCustomSamplingSql = suggestedCustomSamplingSql;
    }

    public QuerySelection getSelection() {
        return selection;
    }

    public void setSelection(QuerySelection selection) {
        this.selection = selection;
    }

    /**
     * Boxed like the other Boolean getters, so a null result means unset and must be checked
     * before unboxing.
     */
    public Boolean getIsOotbReplacement() {
        return isOotbReplacement;
    }

    public void setIsOotbReplacement(Boolean isOotbReplacement) {
        this.isOotbReplacement = isOotbReplacement;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public String toString() {
        // For a default-constructed rule the joiner receives only the six boolean entries, so the
        // output begins "{ isDeleted: " and ends with the isSnoozed entry followed by " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The joiner inserts ", " only between entries that are added, so a skipped null never
        // leaves a doubled separator; for example, with only id and namespace set, the output
        // lists id, isDeleted, isTemplateManaged, namespace, then the remaining booleans.
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountUuid != null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(accountUuid));
        }
        if (projects != null) {
            joiner.add("projects: " + GraphQLRequestSerializer.getEntry(projects));
        }
        if (datasets != null) {
            joiner.add("datasets: " + GraphQLRequestSerializer.getEntry(datasets));
        }
        // No null guard is needed: isDeleted is primitive and is written even when false.
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (notes != null) {
            joiner.add("notes: " + GraphQLRequestSerializer.getEntry(notes));
        }
        if (labels != null) {
            joiner.add("labels: " + GraphQLRequestSerializer.getEntry(labels));
        }
        // Always added, in declaration order between labels and namespace, whatever its value.
        joiner.add("isTemplateManaged: " + GraphQLRequestSerializer.getEntry(isTemplateManaged));
        if (namespace != null) {
            joiner.add("namespace: " + GraphQLRequestSerializer.getEntry(namespace));
        }
        if (severity != null) {
            joiner.add("severity: " + GraphQLRequestSerializer.getEntry(severity));
        }
        if (comparisons != null) {
            // An empty comparisons list is still not null, so it is printed here.
            joiner.add("comparisons: " + GraphQLRequestSerializer.getEntry(comparisons));
        }
        if (ruleType != null) {
            joiner.add("ruleType: " + GraphQLRequestSerializer.getEntry(ruleType));
        }
        if (warehouseUuid != null) {
            joiner.add("warehouseUuid: " + GraphQLRequestSerializer.getEntry(warehouseUuid));
        }
        if (intervalMinutes != null) {
            joiner.add("intervalMinutes: " + GraphQLRequestSerializer.getEntry(intervalMinutes));
        }
        if (intervalCrontab != null) {
            joiner.add("intervalCrontab: " + GraphQLRequestSerializer.getEntry(intervalCrontab));
        }
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (timezone != null) {
            joiner.add("timezone: " + GraphQLRequestSerializer.getEntry(timezone));
        }
        if (creatorId != null) {
            joiner.add("creatorId: " + GraphQLRequestSerializer.getEntry(creatorId));
        }
        if (updaterId != null) {
            joiner.add("updaterId: " + GraphQLRequestSerializer.getEntry(updaterId));
        }
        if (prevExecutionTime != null) {
            joiner.add("prevExecutionTime: " + GraphQLRequestSerializer.getEntry(prevExecutionTime));
        }
        if (nextExecutionTime != null) {
            joiner.add("nextExecutionTime: " + GraphQLRequestSerializer.getEntry(nextExecutionTime));
        }
        if (lastCheckTimestamp != null) {
            joiner.add("lastCheckTimestamp: " + GraphQLRequestSerializer.getEntry(lastCheckTimestamp));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        // Always present in the output; a false value is printed, not skipped.
        joiner.add("isPaused: " + GraphQLRequestSerializer.getEntry(isPaused));
        if (snoozeUntilTime != null) {
            joiner.add("snoozeUntilTime: " + GraphQLRequestSerializer.getEntry(snoozeUntilTime));
        }
        if (slackSnoozeUser != null) {
            joiner.add("slackSnoozeUser: " + GraphQLRequestSerializer.getEntry(slackSnoozeUser));
        }
        // Primitive, so it is written on every call, unlike the boxed eventRollupUntilChanged just
        // below.
        joiner.add("conditionalSnooze: " + GraphQLRequestSerializer.getEntry(conditionalSnooze));
        // A Boolean false passes this null check and is printed; only null is skipped.
        if (eventRollupUntilChanged != null) {
            joiner.add("eventRollupUntilChanged: " + GraphQLRequestSerializer.getEntry(eventRollupUntilChanged));
        }
        if (eventRollupCount != null) {
            joiner.add("eventRollupCount: " + GraphQLRequestSerializer.getEntry(eventRollupCount));
        }
        if (notifyRuleRunFailure != null) {
            joiner.add("notifyRuleRunFailure: " + GraphQLRequestSerializer.getEntry(notifyRuleRunFailure));
        }
        if (dcScheduleUuid != null) {
            joiner.add("dcScheduleUuid: " + GraphQLRequestSerializer.getEntry(dcScheduleUuid));
        }
        if (dataCollectionDcScheduleUuid != null) {
            joiner.add("dataCollectionDcScheduleUuid: " + GraphQLRequestSerializer.getEntry(dataCollectionDcScheduleUuid));
        }
        if (customSql != null) {
            joiner.add("customSql: " + GraphQLRequestSerializer.getEntry(customSql));
        }
        // Always written; override is a primitive boolean and is never null.
        joiner.add("override: " + GraphQLRequestSerializer.getEntry(override));
        if (variables != null) {
            joiner.add("variables: " + GraphQLRequestSerializer.getEntry(variables));
        }
        if (fields != null) {
            joiner.add("fields: " + GraphQLRequestSerializer.getEntry(fields));
        }
        if (generatedBy != null) {
            // The nested rule goes to getEntry as a whole object, so how much of it appears
            // depends on getEntry's rendering of that value.
            joiner.add("generatedBy: " + GraphQLRequestSerializer.getEntry(generatedBy));
        }
        if (entities != null) {
            joiner.add("entities: " + GraphQLRequestSerializer.getEntry(entities));
        }
        if (ruleName != null) {
            joiner.add("ruleName: " + GraphQLRequestSerializer.getEntry(ruleName));
        }
        if (sequenceNumber != null) {
            joiner.add("sequenceNumber: " + GraphQLRequestSerializer.getEntry(sequenceNumber));
        }
        if (systemSnoozeUntilTime != null) {
            joiner.add("systemSnoozeUntilTime: " + GraphQLRequestSerializer.getEntry(systemSnoozeUntilTime));
        }
        if (queryResultType != null) {
            joiner.add("queryResultType: " + GraphQLRequestSerializer.getEntry(queryResultType));
        }
        if (customSamplingSql != null) {
            joiner.add("customSamplingSql: " + GraphQLRequestSerializer.getEntry(customSamplingSql));
        }
        if (generatedRules != null) {
            joiner.add("generatedRules: " + GraphQLRequestSerializer.getEntry(generatedRules));
        }
        if (queries != null) {
            joiner.add("queries: " + GraphQLRequestSerializer.getEntry(queries));
        }
        if (entityMcons != null) {
            joiner.add("entityMcons: " + GraphQLRequestSerializer.getEntry(entityMcons));
        }
        if (renderedCustomSql != null) {
            joiner.add("renderedCustomSql: " + GraphQLRequestSerializer.getEntry(renderedCustomSql));
        }
        if (scheduleConfig != null) {
            joiner.add("scheduleConfig: " + GraphQLRequestSerializer.getEntry(scheduleConfig));
        }
        if (dataCollectionScheduleConfig != null) {
            joiner.add("dataCollectionScheduleConfig: " + GraphQLRequestSerializer.getEntry(dataCollectionScheduleConfig));
        }
        if (notificationSettings != null) {
            joiner.add("notificationSettings: " + GraphQLRequestSerializer.getEntry(notificationSettings));
        }
        // The last of the six always-present boolean entries; it sits between notificationSettings
        // and fieldMetric.
        joiner.add("isSnoozed: " + GraphQLRequestSerializer.getEntry(isSnoozed));
        if (fieldMetric != null) {
            joiner.add("fieldMetric: " + GraphQLRequestSerializer.getEntry(fieldMetric));
        }
        if (fieldQueryParameters != null) {
            joiner.add("fieldQueryParameters: " + GraphQLRequestSerializer.getEntry(fieldQueryParameters));
        }
        if (queryTemplateId != null) {
            joiner.add("queryTemplateId: " + GraphQLRequestSerializer.getEntry(queryTemplateId));
        }
        if (queryTemplateVariableValues != null) {
            joiner.add("queryTemplateVariableValues: " + GraphQLRequestSerializer.getEntry(queryTemplateVariableValues));
        }
        if (suggestedCustomSamplingSql != null) {
            joiner.add("suggestedCustomSamplingSql: " + GraphQLRequestSerializer.getEntry(suggestedCustomSamplingSql));
        }
        if (selection != null) {
            joiner.add("selection: " + GraphQLRequestSerializer.getEntry(selection));
        }
        // Only null is skipped; Boolean false is printed, so unset and false show differently in
        // the output.
        if (isOotbReplacement != null) {
            joiner.add("isOotbReplacement: " + GraphQLRequestSerializer.getEntry(isOotbReplacement));
        }
        if (connectionId != null) {
            joiner.add("connectionId: " + GraphQLRequestSerializer.getEntry(connectionId));
        }
        return joiner.toString();
    }

    /**
     * Each call returns a new Builder, so values set on one Builder never leak into another.
     */
    public static CustomRule.Builder builder() {
        return new CustomRule.Builder();
    }

    /**
     * Mirrors every field of CustomRule with the same defaults, null for references and boxed
     * values and false for primitive booleans, so an untouched Builder builds the same state as
     * the no-argument constructor.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private String accountUuid;
        private List<String> projects;
        private List<String> datasets;
        private boolean isDeleted;
        private String description;
        private String notes;
        private List<String> labels;
        private boolean isTemplateManaged;
        private String namespace;
        private String severity;
        private List<CustomRuleComparison> comparisons;
        private CustomRuleModelRuleType ruleType;
        private String warehouseUuid;
        private Integer intervalMinutes;
        private List<String> intervalCrontab;
        private String startTime;
        private String timezone;
        private String creatorId;
        private String updaterId;
        private String prevExecutionTime;
        private String nextExecutionTime;
        private String lastCheckTimestamp;
        private String createdTime;
        private String updatedTime;
        private boolean isPaused;
        private String snoozeUntilTime;
        private String slackSnoozeUser;
        private boolean conditionalSnooze;
        private Boolean eventRollupUntilChanged;
        private Integer eventRollupCount;
        private Boolean notifyRuleRunFailure;
        private String dcScheduleUuid;
        private String dataCollectionDcScheduleUuid;
        private String customSql;
        private boolean override;
        private String variables;
        private List<String> fields;
        private CustomRule generatedBy;
        private List<String> entities;
        private String ruleName;
        private String sequenceNumber;
        private String systemSnoozeUntilTime;
        private CustomSQLTemplateModelQueryResultType queryResultType;
        private String customSamplingSql;
        private CustomRuleConnection generatedRules;
        private CustomRuleQueryConnection queries;
        private List<String> entityMcons;
        private String renderedCustomSql;
        private ScheduleConfigOutput scheduleConfig;
        private ScheduleConfigOutput dataCollectionScheduleConfig;
        private List<AccountNotificationSetting> notificationSettings;
        private boolean isSnoozed;
        private FieldMetricOutput fieldMetric;
        private List<FieldQueryParametersOutput> fieldQueryParameters;
        private String queryTemplateId;
        private List<QueryTemplateVariableValueOutput> queryTemplateVariableValues;
        private String suggestedCustomSamplingSql;
        private QuerySelection selection;
        private Boolean isOotbReplacement;
        private String connectionId;

        public Builder() {
        }

        /**
         * Setters return this so calls can be chained; calling the same setter twice keeps only
         * the last value.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        /**
         * The list is kept by reference, and build() passes that same reference into the rule, so
         * the Builder and every rule it builds share it.
         */
        public Builder setProjects(List<String> projects) {
            this.projects = projects;
            return this;
        }

        public Builder setDatasets(List<String> datasets) {
            this.datasets = datasets;
            return this;
        }

        /**
         * Takes a primitive, so passing a null Boolean here throws NullPointerException on
         * unboxing before the method body runs.
         */
        public Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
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

        public Builder setIsTemplateManaged(boolean isTemplateManaged) {
            this.isTemplateManaged = isTemplateManaged;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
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

        public Builder setRuleType(CustomRuleModelRuleType ruleType) {
            this.ruleType = ruleType;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        /**
         * Null is accepted and means the built rule leaves intervalMinutes out of toString.
         */
        public Builder setIntervalMinutes(Integer intervalMinutes) {
            this.intervalMinutes = intervalMinutes;
            return this;
        }

        public Builder setIntervalCrontab(List<String> intervalCrontab) {
            this.intervalCrontab = intervalCrontab;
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

        public Builder setCreatorId(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public Builder setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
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

        public Builder setLastCheckTimestamp(String lastCheckTimestamp) {
            this.lastCheckTimestamp = lastCheckTimestamp;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setIsPaused(boolean isPaused) {
            this.isPaused = isPaused;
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

        public Builder setConditionalSnooze(boolean conditionalSnooze) {
            this.conditionalSnooze = conditionalSnooze;
            return this;
        }

        /**
         * Accepts null, true or false; null keeps the built rule's value unset rather than false.
         */
        public Builder setEventRollupUntilChanged(Boolean eventRollupUntilChanged) {
            this.eventRollupUntilChanged = eventRollupUntilChanged;
            return this;
        }

        public Builder setEventRollupCount(Integer eventRollupCount) {
            this.eventRollupCount = eventRollupCount;
            return this;
        }

        public Builder setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
            this.notifyRuleRunFailure = notifyRuleRunFailure;
            return this;
        }

        public Builder setDcScheduleUuid(String dcScheduleUuid) {
            this.dcScheduleUuid = dcScheduleUuid;
            return this;
        }

        public Builder setDataCollectionDcScheduleUuid(String dataCollectionDcScheduleUuid) {
            this.dataCollectionDcScheduleUuid = dataCollectionDcScheduleUuid;
            return this;
        }

        public Builder setCustomSql(String customSql) {
            this.customSql = customSql;
            return this;
        }

        public Builder setOverride(boolean override) {
            this.override = override;
            return this;
        }

        public Builder setVariables(String variables) {
            this.variables = variables;
            return this;
        }

        public Builder setFields(List<String> fields) {
            this.fields = fields;
            return this;
        }

        /**
         * The given rule is stored by reference and passed through build() unchanged, so the built
         * rule and the argument share that instance.
         */
        public Builder setGeneratedBy(CustomRule generatedBy) {
            this.generatedBy = generatedBy;
            return this;
        }

        public Builder setEntities(List<String> entities) {
            this.entities = entities;
            return this;
        }

        public Builder setRuleName(String ruleName) {
            this.ruleName = ruleName;
            return this;
        }

        public Builder setSequenceNumber(String sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
            return this;
        }

        public Builder setSystemSnoozeUntilTime(String systemSnoozeUntilTime) {
            this.systemSnoozeUntilTime = systemSnoozeUntilTime;
            return this;
        }

        public Builder setQueryResultType(CustomSQLTemplateModelQueryResultType queryResultType) {
            this.queryResultType = queryResultType;
            return this;
        }

        public Builder setCustomSamplingSql(String customSamplingSql) {
            this.customSamplingSql = customSamplingSql;
            return this;
        }

        public Builder setGeneratedRules(CustomRuleConnection generatedRules) {
            this.generatedRules = generatedRules;
            return this;
        }

        public Builder setQueries(CustomRuleQueryConnection queries) {
            this.queries = queries;
            return this;
        }

        public Builder setEntityMcons(List<String> entityMcons) {
            this.entityMcons = entityMcons;
            return this;
        }

        public Builder setRenderedCustomSql(String renderedCustomSql) {
            this.renderedCustomSql = renderedCustomSql;
            return this;
        }

        /**
         * scheduleConfig and dataCollectionScheduleConfig share a type; only the setter chosen
         * decides which slot the object fills.
         */
        public Builder setScheduleConfig(ScheduleConfigOutput scheduleConfig) {
            this.scheduleConfig = scheduleConfig;
            return this;
        }

        public Builder setDataCollectionScheduleConfig(ScheduleConfigOutput dataCollectionScheduleConfig) {
            this.dataCollectionScheduleConfig = dataCollectionScheduleConfig;
            return this;
        }

        public Builder setNotificationSettings(List<AccountNotificationSetting> notificationSettings) {
            this.notificationSettings = notificationSettings;
            return this;
        }

        public Builder setIsSnoozed(boolean isSnoozed) {
            this.isSnoozed = isSnoozed;
            return this;
        }

        public Builder setFieldMetric(FieldMetricOutput fieldMetric) {
            this.fieldMetric = fieldMetric;
            return this;
        }

        public Builder setFieldQueryParameters(List<FieldQueryParametersOutput> fieldQueryParameters) {
            this.fieldQueryParameters = fieldQueryParameters;
            return this;
        }

        public Builder setQueryTemplateId(String queryTemplateId) {
            this.queryTemplateId = queryTemplateId;
            return this;
        }

        public Builder setQueryTemplateVariableValues(List<QueryTemplateVariableValueOutput> queryTemplateVariableValues) {
            this.queryTemplateVariableValues = queryTemplateVariableValues;
            return this;
        }

        public Builder setSuggestedCustomSamplingSql(String suggestedCustomSamplingSql) {
            this.suggestedCustomSamplingSql = suggestedCustomSamplingSql;
            return this;
        }

        public Builder setSelection(QuerySelection selection) {
            this.selection = selection;
            return this;
        }

        public Builder setIsOotbReplacement(Boolean isOotbReplacement) {
            this.isOotbReplacement = isOotbReplacement;
            return this;
        }

        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
            return this;
        }

        /**
         * Passes the Builder's fields in exactly the constructor's parameter order; adding a field
         * means changing the field list, the constructor signature and this call together, or
         * values shift into neighbouring parameters of the same type. Repeated calls return
         * distinct rules that share any list or nested object references.
         */
        public CustomRule build() {
            return new CustomRule(id, uuid, accountUuid, projects, datasets, isDeleted, description, notes, labels, isTemplateManaged, namespace, severity, comparisons, ruleType, warehouseUuid, intervalMinutes, intervalCrontab, startTime, timezone, creatorId, updaterId, prevExecutionTime, nextExecutionTime, lastCheckTimestamp, createdTime, updatedTime, isPaused, snoozeUntilTime, slackSnoozeUser, conditionalSnooze, eventRollupUntilChanged, eventRollupCount, notifyRuleRunFailure, dcScheduleUuid, dataCollectionDcScheduleUuid, customSql, override, variables, fields, generatedBy, entities, ruleName, sequenceNumber, systemSnoozeUntilTime, queryResultType, customSamplingSql, generatedRules, queries, entityMcons, renderedCustomSql, scheduleConfig, dataCollectionScheduleConfig, notificationSettings, isSnoozed, fieldMetric, fieldQueryParameters, queryTemplateId, queryTemplateVariableValues, suggestedCustomSamplingSql, selection, isOotbReplacement, connectionId);
        }

    }
}
