/*
 * Holds a single record of forty-three properties, running from id, uuid and accountUuid through
 * query settings such as timeAxisFieldName, whereCondition and aggTimeInterval to scheduleConfig
 * and notificationSettings. An instance is filled by the all-arguments constructor, by
 * per-property setters, or by the Builder, which keeps its own copy of every value and passes them
 * to that constructor in declaration order when build() runs. toString walks the same order,
 * emitting every non-null property plus the four primitive booleans, which it adds
 * unconditionally. Eight properties are annotated @NotNull, yet nothing in this class checks them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MetricMonitoring implements Serializable {

    /**
     * Fixed at 1L, so adding or removing fields keeps the same stream id; older serialized forms
     * still load, with newly added fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String uuid;
    @NotNull
    private String accountUuid;
    /**
     * projects, datasets and the other list properties are kept by reference wherever they are
     * assigned, so a caller that later changes its list changes what this object returns and
     * prints. A null list is dropped from toString, but an empty list is not null and still yields
     * an entry.
     */
    private List<String> projects;
    private List<String> datasets;
    /**
     * isDeleted is a primitive boolean, like isTemplateManaged, usePartitionClause and isPaused,
     * so it cannot record "not set". The no-argument constructor and an untouched Builder both
     * leave it false, and toString always prints it.
     */
    private boolean isDeleted;
    private String description;
    private String notes;
    /**
     * labels holds MonitorLabelObject values exactly as given; nothing here sorts, deduplicates or
     * copies them.
     */
    private List<MonitorLabelObject> labels;
    private boolean isTemplateManaged;
    @NotNull
    private String namespace;
    /**
     * severity is free text; nothing here limits it to a fixed set of values.
     */
    private String severity;
    @NotNull
    private List<CustomRuleComparison> comparisons;
    @NotNull
    private String type;
    private List<String> fields;
    private List<String> entities;
    /**
     * createdBy and lastUpdateUser are whole User objects, each passed to getEntry as a single
     * value when printed; a null one is left out.
     */
    private User createdBy;
    /**
     * timeAxisFieldName and timeAxisFieldType are independent strings, and nothing here checks
     * that both are set together.
     */
    private String timeAxisFieldName;
    private String timeAxisFieldType;
    private List<String> unnestFields;
    private MonitorAggTimeInterval aggTimeInterval;
    /**
     * historyDays is a nullable Integer, unlike the primitive booleans, so unboxing
     * getHistoryDays() into an int throws NullPointerException when it was never set. No range is
     * enforced, so zero or negative values are kept as given.
     */
    private Integer historyDays;
    /**
     * aggSelectExpression and whereCondition are stored and printed as raw strings; getEntry
     * formats them as values, and this class neither parses nor checks them.
     */
    private String aggSelectExpression;
    private String whereCondition;
    private boolean usePartitionClause;
    /**
     * schedule and scheduleConfig are two separate properties of different types, each set and
     * printed on its own; nothing here keeps them consistent.
     */
    private DataCollectorSchedule schedule;
    /**
     * createdTime is plain text: nothing here parses or checks its format, so any string is stored
     * and printed unchanged.
     */
    @NotNull
    private String createdTime;
    private String monitorName;
    private boolean isPaused;
    /**
     * notifyRuleRunFailure and disableLookBackBootstrap use the Boolean wrapper, so unlike
     * isPaused they have a third, null state meaning not supplied. That null state is what drops
     * them from toString.
     */
    private Boolean notifyRuleRunFailure;
    private Boolean disableLookBackBootstrap;
    private List<String> segmentedExpressions;
    private List<FieldHealthMetrics> selectedMetrics;
    /**
     * minSegmentSize is a nullable Integer with no bounds check here; zero or a negative value
     * passes through the constructor, setter and Builder unchanged.
     */
    private Integer minSegmentSize;
    private User lastUpdateUser;
    private String lastUpdateTime;
    /**
     * table and scheduleConfig are single nested objects. Java serialization of this instance
     * succeeds only if everything they and the list elements reference is serializable too.
     */
    private WarehouseTable table;
    /**
     * selectExpressions holds MetricMonitorSelectExpression objects and is separate from the
     * single aggSelectExpression string; the two are stored and printed independently.
     */
    private List<MetricMonitorSelectExpression> selectExpressions;
    private String mcon;
    private String fullTableId;
    @NotNull
    private String monitorType;
    private ScheduleConfigOutput scheduleConfig;
    private List<AccountNotificationSetting> notificationSettings;

    public MetricMonitoring() {
    }

    /**
     * Assigns all forty-three arguments by position, with no checks and no copying. Many
     * neighbouring parameters share a type, such as the String pair id and uuid, so swapping two
     * of them still compiles and silently stores each value under the other name. The named
     * setters of the Builder avoid that risk.
     */
    public MetricMonitoring(String id, String uuid, String accountUuid, List<String> projects, List<String> datasets, boolean isDeleted, String description, String notes, List<MonitorLabelObject> labels, boolean isTemplateManaged, String namespace, String severity, List<CustomRuleComparison> comparisons, String type, List<String> fields, List<String> entities, User createdBy, String timeAxisFieldName, String timeAxisFieldType, List<String> unnestFields, MonitorAggTimeInterval aggTimeInterval, Integer historyDays, String aggSelectExpression, String whereCondition, boolean usePartitionClause, DataCollectorSchedule schedule, String createdTime, String monitorName, boolean isPaused, Boolean notifyRuleRunFailure, Boolean disableLookBackBootstrap, List<String> segmentedExpressions, List<FieldHealthMetrics> selectedMetrics, Integer minSegmentSize, User lastUpdateUser, String lastUpdateTime, WarehouseTable table, List<MetricMonitorSelectExpression> selectExpressions, String mcon, String fullTableId, String monitorType, ScheduleConfigOutput scheduleConfig, List<AccountNotificationSetting> notificationSettings) {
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
        this.type = type;
        this.fields = fields;
        this.entities = entities;
        this.createdBy = createdBy;
        this.timeAxisFieldName = timeAxisFieldName;
        this.timeAxisFieldType = timeAxisFieldType;
        this.unnestFields = unnestFields;
        this.aggTimeInterval = aggTimeInterval;
        this.historyDays = historyDays;
        this.aggSelectExpression = aggSelectExpression;
        this.whereCondition = whereCondition;
        this.usePartitionClause = usePartitionClause;
        this.schedule = schedule;
        this.createdTime = createdTime;
        this.monitorName = monitorName;
        this.isPaused = isPaused;
        this.notifyRuleRunFailure = notifyRuleRunFailure;
        this.disableLookBackBootstrap = disableLookBackBootstrap;
        this.segmentedExpressions = segmentedExpressions;
        this.selectedMetrics = selectedMetrics;
        this.minSegmentSize = minSegmentSize;
        this.lastUpdateUser = lastUpdateUser;
        this.lastUpdateTime = lastUpdateTime;
        this.table = table;
        this.selectExpressions = selectExpressions;
        this.mcon = mcon;
        this.fullTableId = fullTableId;
        this.monitorType = monitorType;
        this.scheduleConfig = scheduleConfig;
        this.notificationSettings = notificationSettings;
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
     * Named getIsDeleted rather than isDeleted, so JavaBeans introspection reports a property
     * called isDeleted; getIsTemplateManaged and getIsPaused follow the same pattern.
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

    public List<MonitorLabelObject> getLabels() {
        return labels;
    }

    public void setLabels(List<MonitorLabelObject> labels) {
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

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<CustomRuleComparison> getComparisons() {
        return comparisons;
    }

    public void setComparisons(List<CustomRuleComparison> comparisons) {
        this.comparisons = comparisons;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    public List<String> getEntities() {
        return entities;
    }

    public void setEntities(List<String> entities) {
        this.entities = entities;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public String getTimeAxisFieldName() {
        return timeAxisFieldName;
    }

    public void setTimeAxisFieldName(String timeAxisFieldName) {
        this.timeAxisFieldName = timeAxisFieldName;
    }

    public String getTimeAxisFieldType() {
        return timeAxisFieldType;
    }

    public void setTimeAxisFieldType(String timeAxisFieldType) {
        this.timeAxisFieldType = timeAxisFieldType;
    }

    public List<String> getUnnestFields() {
        return unnestFields;
    }

    public void setUnnestFields(List<String> unnestFields) {
        this.unnestFields = unnestFields;
    }

    public MonitorAggTimeInterval getAggTimeInterval() {
        return aggTimeInterval;
    }

    public void setAggTimeInterval(MonitorAggTimeInterval aggTimeInterval) {
        this.aggTimeInterval = aggTimeInterval;
    }

    public Integer getHistoryDays() {
        return historyDays;
    }

    public void setHistoryDays(Integer historyDays) {
        this.historyDays = historyDays;
    }

    public String getAggSelectExpression() {
        return aggSelectExpression;
    }

    public void setAggSelectExpression(String aggSelectExpression) {
        this.aggSelectExpression = aggSelectExpression;
    }

    public String getWhereCondition() {
        return whereCondition;
    }

    public void setWhereCondition(String whereCondition) {
        this.whereCondition = whereCondition;
    }

    /**
     * Returns a primitive, so the result is false both when the value was set to false and when it
     * was never set.
     */
    public boolean getUsePartitionClause() {
        return usePartitionClause;
    }

    public void setUsePartitionClause(boolean usePartitionClause) {
        this.usePartitionClause = usePartitionClause;
    }

    public DataCollectorSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(DataCollectorSchedule schedule) {
        this.schedule = schedule;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public boolean getIsPaused() {
        return isPaused;
    }

    public void setIsPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    /**
     * May return null, as may getDisableLookBackBootstrap, and unboxing a null result throws
     * NullPointerException.
     */
    public Boolean getNotifyRuleRunFailure() {
        return notifyRuleRunFailure;
    }

    public void setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
        this.notifyRuleRunFailure = notifyRuleRunFailure;
    }

    public Boolean getDisableLookBackBootstrap() {
        return disableLookBackBootstrap;
    }

    public void setDisableLookBackBootstrap(Boolean disableLookBackBootstrap) {
        this.disableLookBackBootstrap = disableLookBackBootstrap;
    }

    public List<String> getSegmentedExpressions() {
        return segmentedExpressions;
    }

    public void setSegmentedExpressions(List<String> segmentedExpressions) {
        this.segmentedExpressions = segmentedExpressions;
    }

    public List<FieldHealthMetrics> getSelectedMetrics() {
        return selectedMetrics;
    }

    public void setSelectedMetrics(List<FieldHealthMetrics> selectedMetrics) {
        this.selectedMetrics = selectedMetrics;
    }

    public Integer getMinSegmentSize() {
        return minSegmentSize;
    }

    public void setMinSegmentSize(Integer minSegmentSize) {
        this.minSegmentSize = minSegmentSize;
    }

    public User getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(User lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public WarehouseTable getTable() {
        return table;
    }

    public void setTable(WarehouseTable table) {
        this.table = table;
    }

    public List<MetricMonitorSelectExpression> getSelectExpressions() {
        return selectExpressions;
    }

    public void setSelectExpressions(List<MetricMonitorSelectExpression> selectExpressions) {
        this.selectExpressions = selectExpressions;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public ScheduleConfigOutput getScheduleConfig() {
        return scheduleConfig;
    }

    public void setScheduleConfig(ScheduleConfigOutput scheduleConfig) {
        this.scheduleConfig = scheduleConfig;
    }

    public List<AccountNotificationSetting> getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(List<AccountNotificationSetting> notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    @Override
    public String toString() {
        // Builds a comma-separated list between "{ " and " }", with one "name: value" entry per
        // property in declaration order and each value formatted by
        // GraphQLRequestSerializer.getEntry. Reference properties are skipped when null, while the
        // four primitive booleans have no null check and are always added. Reordering these blocks
        // changes the output order.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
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
        // Added unconditionally because a primitive boolean is never null, so an object whose
        // isDeleted was never set still prints this entry with the value false.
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
        // Also unconditional, for the same reason; false here cannot be told apart from an unset
        // value.
        joiner.add("isTemplateManaged: " + GraphQLRequestSerializer.getEntry(isTemplateManaged));
        if (namespace != null) {
            joiner.add("namespace: " + GraphQLRequestSerializer.getEntry(namespace));
        }
        if (severity != null) {
            joiner.add("severity: " + GraphQLRequestSerializer.getEntry(severity));
        }
        // An empty comparisons list is non-null, so it still produces an entry even though it
        // holds no elements.
        if (comparisons != null) {
            joiner.add("comparisons: " + GraphQLRequestSerializer.getEntry(comparisons));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (fields != null) {
            joiner.add("fields: " + GraphQLRequestSerializer.getEntry(fields));
        }
        if (entities != null) {
            joiner.add("entities: " + GraphQLRequestSerializer.getEntry(entities));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (timeAxisFieldName != null) {
            joiner.add("timeAxisFieldName: " + GraphQLRequestSerializer.getEntry(timeAxisFieldName));
        }
        if (timeAxisFieldType != null) {
            joiner.add("timeAxisFieldType: " + GraphQLRequestSerializer.getEntry(timeAxisFieldType));
        }
        if (unnestFields != null) {
            joiner.add("unnestFields: " + GraphQLRequestSerializer.getEntry(unnestFields));
        }
        if (aggTimeInterval != null) {
            // Nested objects such as aggTimeInterval, schedule, table and scheduleConfig go to
            // getEntry whole, so their own formatting decides how they appear inside this string.
            joiner.add("aggTimeInterval: " + GraphQLRequestSerializer.getEntry(aggTimeInterval));
        }
        if (historyDays != null) {
            joiner.add("historyDays: " + GraphQLRequestSerializer.getEntry(historyDays));
        }
        if (aggSelectExpression != null) {
            joiner.add("aggSelectExpression: " + GraphQLRequestSerializer.getEntry(aggSelectExpression));
        }
        if (whereCondition != null) {
            joiner.add("whereCondition: " + GraphQLRequestSerializer.getEntry(whereCondition));
        }
        // usePartitionClause is the third always-printed primitive and sits between whereCondition
        // and schedule to follow declaration order.
        joiner.add("usePartitionClause: " + GraphQLRequestSerializer.getEntry(usePartitionClause));
        if (schedule != null) {
            joiner.add("schedule: " + GraphQLRequestSerializer.getEntry(schedule));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (monitorName != null) {
            joiner.add("monitorName: " + GraphQLRequestSerializer.getEntry(monitorName));
        }
        // isPaused is the last unconditional entry; the notifyRuleRunFailure after it is a wrapper
        // and is checked for null.
        joiner.add("isPaused: " + GraphQLRequestSerializer.getEntry(isPaused));
        if (notifyRuleRunFailure != null) {
            joiner.add("notifyRuleRunFailure: " + GraphQLRequestSerializer.getEntry(notifyRuleRunFailure));
        }
        if (disableLookBackBootstrap != null) {
            joiner.add("disableLookBackBootstrap: " + GraphQLRequestSerializer.getEntry(disableLookBackBootstrap));
        }
        if (segmentedExpressions != null) {
            joiner.add("segmentedExpressions: " + GraphQLRequestSerializer.getEntry(segmentedExpressions));
        }
        if (selectedMetrics != null) {
            joiner.add("selectedMetrics: " + GraphQLRequestSerializer.getEntry(selectedMetrics));
        }
        if (minSegmentSize != null) {
            joiner.add("minSegmentSize: " + GraphQLRequestSerializer.getEntry(minSegmentSize));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        // Times are strings, so lastUpdateTime prints exactly as stored, with no conversion.
        if (lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        if (selectExpressions != null) {
            joiner.add("selectExpressions: " + GraphQLRequestSerializer.getEntry(selectExpressions));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (monitorType != null) {
            joiner.add("monitorType: " + GraphQLRequestSerializer.getEntry(monitorType));
        }
        if (scheduleConfig != null) {
            joiner.add("scheduleConfig: " + GraphQLRequestSerializer.getEntry(scheduleConfig));
        }
        // notificationSettings is the final entry. A non-null empty list still prints, while a
        // null one adds nothing and the joiner closes with " }".
        if (notificationSettings != null) {
            joiner.add("notificationSettings: " + GraphQLRequestSerializer.getEntry(notificationSettings));
        }
        // Worked case: a fresh MetricMonitoring() has every reference null and every boolean
        // false, so the result holds exactly four entries, isDeleted, isTemplateManaged,
        // usePartitionClause and isPaused, each formatted from false.
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call, so separate builders share no state.
     */
    public static MetricMonitoring.Builder builder() {
        return new MetricMonitoring.Builder();
    }

    /**
     * Collects values through chained setters and turns them into a MetricMonitoring on build().
     * Its fields mirror the outer class one for one and in the same order, which is also the order
     * of the constructor arguments that build() passes.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private String accountUuid;
        private List<String> projects;
        private List<String> datasets;
        /**
         * Primitive builder fields start false, so skipping setIsDeleted and calling
         * setIsDeleted(false) build identical objects.
         */
        private boolean isDeleted;
        private String description;
        private String notes;
        private List<MonitorLabelObject> labels;
        private boolean isTemplateManaged;
        private String namespace;
        private String severity;
        private List<CustomRuleComparison> comparisons;
        private String type;
        private List<String> fields;
        private List<String> entities;
        private User createdBy;
        private String timeAxisFieldName;
        private String timeAxisFieldType;
        private List<String> unnestFields;
        private MonitorAggTimeInterval aggTimeInterval;
        private Integer historyDays;
        private String aggSelectExpression;
        private String whereCondition;
        private boolean usePartitionClause;
        private DataCollectorSchedule schedule;
        private String createdTime;
        private String monitorName;
        private boolean isPaused;
        private Boolean notifyRuleRunFailure;
        private Boolean disableLookBackBootstrap;
        private List<String> segmentedExpressions;
        private List<FieldHealthMetrics> selectedMetrics;
        private Integer minSegmentSize;
        private User lastUpdateUser;
        private String lastUpdateTime;
        private WarehouseTable table;
        private List<MetricMonitorSelectExpression> selectExpressions;
        private String mcon;
        private String fullTableId;
        private String monitorType;
        private ScheduleConfigOutput scheduleConfig;
        private List<AccountNotificationSetting> notificationSettings;

        public Builder() {
        }

        /**
         * Every setter stores its argument and returns this so calls chain; calling the same
         * setter twice keeps only the later value.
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
         * The list is kept by reference, and build() hands that same reference to the new object,
         * so changing the list after build() also changes the built instance.
         */
        public Builder setProjects(List<String> projects) {
            this.projects = projects;
            return this;
        }

        public Builder setDatasets(List<String> datasets) {
            this.datasets = datasets;
            return this;
        }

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

        public Builder setLabels(List<MonitorLabelObject> labels) {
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

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setFields(List<String> fields) {
            this.fields = fields;
            return this;
        }

        public Builder setEntities(List<String> entities) {
            this.entities = entities;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setTimeAxisFieldName(String timeAxisFieldName) {
            this.timeAxisFieldName = timeAxisFieldName;
            return this;
        }

        public Builder setTimeAxisFieldType(String timeAxisFieldType) {
            this.timeAxisFieldType = timeAxisFieldType;
            return this;
        }

        public Builder setUnnestFields(List<String> unnestFields) {
            this.unnestFields = unnestFields;
            return this;
        }

        public Builder setAggTimeInterval(MonitorAggTimeInterval aggTimeInterval) {
            this.aggTimeInterval = aggTimeInterval;
            return this;
        }

        /**
         * Takes an Integer, so passing null is allowed and clears any earlier value.
         */
        public Builder setHistoryDays(Integer historyDays) {
            this.historyDays = historyDays;
            return this;
        }

        public Builder setAggSelectExpression(String aggSelectExpression) {
            this.aggSelectExpression = aggSelectExpression;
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

        public Builder setSchedule(DataCollectorSchedule schedule) {
            this.schedule = schedule;
            return this;
        }

        /**
         * No format check is made; the text is stored exactly as passed.
         */
        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setMonitorName(String monitorName) {
            this.monitorName = monitorName;
            return this;
        }

        public Builder setIsPaused(boolean isPaused) {
            this.isPaused = isPaused;
            return this;
        }

        /**
         * Passing null returns the wrapper to its unset state, which the primitive setters such as
         * setIsPaused cannot do.
         */
        public Builder setNotifyRuleRunFailure(Boolean notifyRuleRunFailure) {
            this.notifyRuleRunFailure = notifyRuleRunFailure;
            return this;
        }

        public Builder setDisableLookBackBootstrap(Boolean disableLookBackBootstrap) {
            this.disableLookBackBootstrap = disableLookBackBootstrap;
            return this;
        }

        public Builder setSegmentedExpressions(List<String> segmentedExpressions) {
            this.segmentedExpressions = segmentedExpressions;
            return this;
        }

        public Builder setSelectedMetrics(List<FieldHealthMetrics> selectedMetrics) {
            this.selectedMetrics = selectedMetrics;
            return this;
        }

        /**
         * No lower bound is applied, so zero or a negative minSegmentSize reaches the built object
         * as given.
         */
        public Builder setMinSegmentSize(Integer minSegmentSize) {
            this.minSegmentSize = minSegmentSize;
            return this;
        }

        public Builder setLastUpdateUser(User lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
            return this;
        }

        public Builder setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public Builder setTable(WarehouseTable table) {
            this.table = table;
            return this;
        }

        public Builder setSelectExpressions(List<MetricMonitorSelectExpression> selectExpressions) {
            this.selectExpressions = selectExpressions;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setMonitorType(String monitorType) {
            this.monitorType = monitorType;
            return this;
        }

        public Builder setScheduleConfig(ScheduleConfigOutput scheduleConfig) {
            this.scheduleConfig = scheduleConfig;
            return this;
        }

        public Builder setNotificationSettings(List<AccountNotificationSetting> notificationSettings) {
            this.notificationSettings = notificationSettings;
            return this;
        }

        /**
         * Creates a new instance on every call without validating anything, so one Builder can
         * produce several objects. Those objects share the same list and nested-object references,
         * while their primitive and String values are fixed at the moment of each call.
         */
        public MetricMonitoring build() {
            return new MetricMonitoring(id, uuid, accountUuid, projects, datasets, isDeleted, description, notes, labels, isTemplateManaged, namespace, severity, comparisons, type, fields, entities, createdBy, timeAxisFieldName, timeAxisFieldType, unnestFields, aggTimeInterval, historyDays, aggSelectExpression, whereCondition, usePartitionClause, schedule, createdTime, monitorName, isPaused, notifyRuleRunFailure, disableLookBackBootstrap, segmentedExpressions, selectedMetrics, minSegmentSize, lastUpdateUser, lastUpdateTime, table, selectExpressions, mcon, fullTableId, monitorType, scheduleConfig, notificationSettings);
        }

    }
}
