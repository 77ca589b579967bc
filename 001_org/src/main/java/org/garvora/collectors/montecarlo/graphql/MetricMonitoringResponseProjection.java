/*
 * Builds the GraphQL selection set for a metric-monitor object. Each selector appends one named
 * response field, with an optional alias, to the inherited fields collection and returns this, so
 * calls can be chained. Scalar fields take only an alias. The labels, comparisons, createdBy,
 * schedule, lastUpdateUser, table, selectExpressions, scheduleConfig and notificationSettings
 * selectors also take a nested projection, which becomes that field's sub-selection. all$ selects
 * every field in one pass and builds the nested projections itself, keeping per-field expansion
 * counts in an instance map so that repeated calls on the same object narrow the depth passed
 * down.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MetricMonitoringResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ has expanded each nested field on this instance. Each key joins
     * this class, the nested projection class and the field name, so createdBy and lastUpdateUser,
     * which share UserResponseProjection, are counted apart. The map starts empty, and every
     * lookup uses getOrDefault, so a missing key reads as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Same as all$(3), so on a fresh instance each nested projection it builds is asked for
     * all$(2).
     */
    public MetricMonitoringResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every field of this type in a fixed order: scalars directly, and object-valued fields
     * through fresh sub-projections sized from maxDepth. Each call runs add again for every field
     * it selects, including fields already chosen through the individual selectors.
     */
    public MetricMonitoringResponseProjection all$(int maxDepth) {
        id();
        uuid();
        accountUuid();
        projects();
        datasets();
        isDeleted();
        description();
        notes();
        // Nested projections are expanded while their per-field depth counter stays within maxDepth
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.MonitorLabelObjectResponseProjection.labels", 0) <= maxDepth) {
            // The counter is raised before the sub-projection is built, so the depth handed down
            // already counts this level. On a fresh instance with maxDepth 3 the counter goes from
            // 0 to 1, and labels receives all$(2).
            projectionDepthOnFields.put("MetricMonitoringResponseProjection.MonitorLabelObjectResponseProjection.labels", projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.MonitorLabelObjectResponseProjection.labels", 0) + 1);
            // A new MonitorLabelObjectResponseProjection is created on each call, so no
            // sub-projection is shared between parents. With maxDepth 0 it is asked for all$(-1).
            labels(new MonitorLabelObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.MonitorLabelObjectResponseProjection.labels", 0)));
        }
        isTemplateManaged();
        namespace();
        severity();
        // This guard works like the one for labels but has its own key, so each nested field is
        // limited on its own. Repeated all$(3) calls raise this counter to 1, 2, 3 and 4 and hand
        // down depths 2, 1, 0 and -1; a fifth call finds 4 > 3 and adds no comparisons field.
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringResponseProjection.CustomRuleComparisonResponseProjection.comparisons", projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0) + 1);
            comparisons(new CustomRuleComparisonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0)));
        }
        type();
        fields();
        entities();
        // createdBy and lastUpdateUser both build a UserResponseProjection, but their keys differ,
        // so expanding one never uses up the other's depth.
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        timeAxisFieldName();
        timeAxisFieldType();
        unnestFields();
        aggTimeInterval();
        historyDays();
        aggSelectExpression();
        whereCondition();
        usePartitionClause();
        // schedule expands a DataCollectorScheduleResponseProjection. scheduleConfig, further
        // down, uses a different projection type and its own counter.
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.DataCollectorScheduleResponseProjection.schedule", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringResponseProjection.DataCollectorScheduleResponseProjection.schedule", projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.DataCollectorScheduleResponseProjection.schedule", 0) + 1);
            schedule(new DataCollectorScheduleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.DataCollectorScheduleResponseProjection.schedule", 0)));
        }
        createdTime();
        monitorName();
        isPaused();
        notifyRuleRunFailure();
        disableLookBackBootstrap();
        segmentedExpressions();
        selectedMetrics();
        minSegmentSize();
        // This is the second user-valued field. Its counter is independent of createdBy's, so on a
        // fresh instance both receive the same depth.
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        lastUpdateTime();
        // table and selectExpressions are guarded one after the other, and each reads and writes
        // only its own key.
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.WarehouseTableResponseProjection.table", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringResponseProjection.WarehouseTableResponseProjection.table", projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.WarehouseTableResponseProjection.table", 0) + 1);
            table(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.WarehouseTableResponseProjection.table", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", 0) + 1);
            selectExpressions(new MetricMonitorSelectExpressionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", 0)));
        }
        mcon();
        fullTableId();
        monitorType();
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0) + 1);
            scheduleConfig(new ScheduleConfigOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0)));
        }
        // This is the last guarded nested field. The depth it receives is maxDepth minus the
        // number of times this instance has expanded notificationSettings, including the current
        // call.
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0) + 1);
            notificationSettings(new AccountNotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0)));
        }
        // __typename is requested last, so the response reports the concrete GraphQL object type
        // along with the data fields.
        typename();
        // Returns the same instance, so all$ can be followed by further selectors or aliased
        // fields.
        return this;
    }

    /**
     * Unaliased variant: it passes a null alias to the one-argument form, as every no-argument
     * selector here does.
     */
    public MetricMonitoringResponseProjection id() {
        return id(null);
    }

    /**
     * Builds the field from its schema name and sets the alias, which in GraphQL is the key the
     * response uses for the field. The field is then appended to the fields collection held by the
     * base projection.
     */
    public MetricMonitoringResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection uuid() {
        return uuid(null);
    }

    public MetricMonitoringResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection accountUuid() {
        return accountUuid(null);
    }

    public MetricMonitoringResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection projects() {
        return projects(null);
    }

    public MetricMonitoringResponseProjection projects(String alias) {
        fields.add(new GraphQLResponseField("projects").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection datasets() {
        return datasets(null);
    }

    public MetricMonitoringResponseProjection datasets(String alias) {
        fields.add(new GraphQLResponseField("datasets").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public MetricMonitoringResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection description() {
        return description(null);
    }

    public MetricMonitoringResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection notes() {
        return notes(null);
    }

    public MetricMonitoringResponseProjection notes(String alias) {
        fields.add(new GraphQLResponseField("notes").alias(alias));
        return this;
    }

    /**
     * Takes the caller's MonitorLabelObjectResponseProjection as given, with none of the depth
     * counting that all$ does, so a caller building nested selections by hand sets their depth.
     */
    public MetricMonitoringResponseProjection labels(MonitorLabelObjectResponseProjection subProjection) {
        return labels(null, subProjection);
    }

    /**
     * The sub-projection is attached through projection, so its fields become the nested selection
     * under labels.
     */
    public MetricMonitoringResponseProjection labels(String alias, MonitorLabelObjectResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("labels").alias(alias).projection(subProjection));
        return this;
    }

    public MetricMonitoringResponseProjection isTemplateManaged() {
        return isTemplateManaged(null);
    }

    public MetricMonitoringResponseProjection isTemplateManaged(String alias) {
        fields.add(new GraphQLResponseField("isTemplateManaged").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection namespace() {
        return namespace(null);
    }

    public MetricMonitoringResponseProjection namespace(String alias) {
        fields.add(new GraphQLResponseField("namespace").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection severity() {
        return severity(null);
    }

    public MetricMonitoringResponseProjection severity(String alias) {
        fields.add(new GraphQLResponseField("severity").alias(alias));
        return this;
    }

    /**
     * Uses the CustomRuleComparisonResponseProjection exactly as passed, so the caller chooses
     * which comparison fields are fetched.
     */
    public MetricMonitoringResponseProjection comparisons(CustomRuleComparisonResponseProjection subProjection) {
        return comparisons(null, subProjection);
    }

    public MetricMonitoringResponseProjection comparisons(String alias, CustomRuleComparisonResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("comparisons").alias(alias).projection(subProjection));
        return this;
    }

    public MetricMonitoringResponseProjection type() {
        return type(null);
    }

    public MetricMonitoringResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    /**
     * Selects the schema field whose name is literally "fields". The method does not clash with
     * the inherited fields collection, because Java keeps method names and field names in separate
     * namespaces.
     */
    public MetricMonitoringResponseProjection fields() {
        return fields(null);
    }

    public MetricMonitoringResponseProjection fields(String alias) {
        // Here fields is the inherited collection, while the string literal is the name of the
        // GraphQL field being requested.
        fields.add(new GraphQLResponseField("fields").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection entities() {
        return entities(null);
    }

    public MetricMonitoringResponseProjection entities(String alias) {
        fields.add(new GraphQLResponseField("entities").alias(alias));
        return this;
    }

    /**
     * Takes a UserResponseProjection. lastUpdateUser accepts the same type, so one projection
     * shape can describe both users.
     */
    public MetricMonitoringResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public MetricMonitoringResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public MetricMonitoringResponseProjection timeAxisFieldName() {
        return timeAxisFieldName(null);
    }

    public MetricMonitoringResponseProjection timeAxisFieldName(String alias) {
        fields.add(new GraphQLResponseField("timeAxisFieldName").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection timeAxisFieldType() {
        return timeAxisFieldType(null);
    }

    public MetricMonitoringResponseProjection timeAxisFieldType(String alias) {
        fields.add(new GraphQLResponseField("timeAxisFieldType").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection unnestFields() {
        return unnestFields(null);
    }

    public MetricMonitoringResponseProjection unnestFields(String alias) {
        fields.add(new GraphQLResponseField("unnestFields").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection aggTimeInterval() {
        return aggTimeInterval(null);
    }

    public MetricMonitoringResponseProjection aggTimeInterval(String alias) {
        fields.add(new GraphQLResponseField("aggTimeInterval").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection historyDays() {
        return historyDays(null);
    }

    public MetricMonitoringResponseProjection historyDays(String alias) {
        fields.add(new GraphQLResponseField("historyDays").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection aggSelectExpression() {
        return aggSelectExpression(null);
    }

    public MetricMonitoringResponseProjection aggSelectExpression(String alias) {
        fields.add(new GraphQLResponseField("aggSelectExpression").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection whereCondition() {
        return whereCondition(null);
    }

    public MetricMonitoringResponseProjection whereCondition(String alias) {
        fields.add(new GraphQLResponseField("whereCondition").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection usePartitionClause() {
        return usePartitionClause(null);
    }

    public MetricMonitoringResponseProjection usePartitionClause(String alias) {
        fields.add(new GraphQLResponseField("usePartitionClause").alias(alias));
        return this;
    }

    /**
     * The DataCollectorScheduleResponseProjection passed in becomes the nested selection under
     * schedule.
     */
    public MetricMonitoringResponseProjection schedule(DataCollectorScheduleResponseProjection subProjection) {
        return schedule(null, subProjection);
    }

    /**
     * As in every nested overload here, the alias comes first and the sub-projection second.
     */
    public MetricMonitoringResponseProjection schedule(String alias, DataCollectorScheduleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("schedule").alias(alias).projection(subProjection));
        return this;
    }

    public MetricMonitoringResponseProjection createdTime() {
        return createdTime(null);
    }

    public MetricMonitoringResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection monitorName() {
        return monitorName(null);
    }

    public MetricMonitoringResponseProjection monitorName(String alias) {
        fields.add(new GraphQLResponseField("monitorName").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection isPaused() {
        return isPaused(null);
    }

    public MetricMonitoringResponseProjection isPaused(String alias) {
        fields.add(new GraphQLResponseField("isPaused").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection notifyRuleRunFailure() {
        return notifyRuleRunFailure(null);
    }

    public MetricMonitoringResponseProjection notifyRuleRunFailure(String alias) {
        fields.add(new GraphQLResponseField("notifyRuleRunFailure").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection disableLookBackBootstrap() {
        return disableLookBackBootstrap(null);
    }

    public MetricMonitoringResponseProjection disableLookBackBootstrap(String alias) {
        fields.add(new GraphQLResponseField("disableLookBackBootstrap").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection segmentedExpressions() {
        return segmentedExpressions(null);
    }

    public MetricMonitoringResponseProjection segmentedExpressions(String alias) {
        fields.add(new GraphQLResponseField("segmentedExpressions").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection selectedMetrics() {
        return selectedMetrics(null);
    }

    public MetricMonitoringResponseProjection selectedMetrics(String alias) {
        fields.add(new GraphQLResponseField("selectedMetrics").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection minSegmentSize() {
        return minSegmentSize(null);
    }

    public MetricMonitoringResponseProjection minSegmentSize(String alias) {
        fields.add(new GraphQLResponseField("minSegmentSize").alias(alias));
        return this;
    }

    /**
     * Nested user selection for the lastUpdateUser field. It is independent of createdBy, even
     * when the same projection type is used.
     */
    public MetricMonitoringResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    public MetricMonitoringResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public MetricMonitoringResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    public MetricMonitoringResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    /**
     * The WarehouseTableResponseProjection passed in decides which table fields are nested under
     * table.
     */
    public MetricMonitoringResponseProjection table(WarehouseTableResponseProjection subProjection) {
        return table(null, subProjection);
    }

    public MetricMonitoringResponseProjection table(String alias, WarehouseTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("table").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * selectExpressions is a nested field, unlike the scalar aggSelectExpression selector, so it
     * requires a MetricMonitorSelectExpressionResponseProjection.
     */
    public MetricMonitoringResponseProjection selectExpressions(MetricMonitorSelectExpressionResponseProjection subProjection) {
        return selectExpressions(null, subProjection);
    }

    public MetricMonitoringResponseProjection selectExpressions(String alias, MetricMonitorSelectExpressionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("selectExpressions").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests the mcon field as a plain value, with no nested selection.
     */
    public MetricMonitoringResponseProjection mcon() {
        return mcon(null);
    }

    public MetricMonitoringResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public MetricMonitoringResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public MetricMonitoringResponseProjection monitorType() {
        return monitorType(null);
    }

    public MetricMonitoringResponseProjection monitorType(String alias) {
        fields.add(new GraphQLResponseField("monitorType").alias(alias));
        return this;
    }

    /**
     * scheduleConfig is a separate field from schedule and takes a
     * ScheduleConfigOutputResponseProjection.
     */
    public MetricMonitoringResponseProjection scheduleConfig(ScheduleConfigOutputResponseProjection subProjection) {
        return scheduleConfig(null, subProjection);
    }

    public MetricMonitoringResponseProjection scheduleConfig(String alias, ScheduleConfigOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("scheduleConfig").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Takes an AccountNotificationSettingResponseProjection, the last object-valued field of this
     * type.
     */
    public MetricMonitoringResponseProjection notificationSettings(AccountNotificationSettingResponseProjection subProjection) {
        return notificationSettings(null, subProjection);
    }

    public MetricMonitoringResponseProjection notificationSettings(String alias, AccountNotificationSettingResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("notificationSettings").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests the GraphQL meta-field __typename through a method name that has no underscores.
     */
    public MetricMonitoringResponseProjection typename() {
        return typename(null);
    }

    public MetricMonitoringResponseProjection typename(String alias) {
        // The literal keeps the double underscore that GraphQL uses for meta-fields. An alias
        // applies to it as to any other field.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
