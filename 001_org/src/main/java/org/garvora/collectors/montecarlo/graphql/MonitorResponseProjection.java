/*
 * Builds the list of fields to request for a Monitor object in a GraphQL query. Each field method
 * adds one GraphQLResponseField, with an optional alias, to the field collection inherited from
 * GraphQLResponseProjection. It then returns this instance, so calls can be chained into a full
 * selection. Fields that are objects themselves take a child projection that says what to select
 * inside them. all$ selects every field at once and builds those child projections by calling all$
 * on new child instances, limiting recursion with counters kept in projectionDepthOnFields. The
 * counters live as long as the instance, so repeated all$ calls on one projection see the counts
 * left by earlier calls.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link Monitor}
 */
@SuppressWarnings("unused")
public class MonitorResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has expanded each nested object field. Each key
     * joins this class name, the child projection class name and the field name, so each nested
     * field has its own counter. Entries are only ever incremented, never cleared, and a missing
     * key reads as 0 through getOrDefault.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    /**
     * Uses a depth limit of 3 for nested object fields; the trace on the next method shows what
     * that gives.
     */
    public MonitorResponseProjection all$() {
        return all$(3);
    }


    /**
     * Selects every scalar field directly, and each of the five nested object fields only while
     * its counter is at most maxDepth. On a fresh instance with maxDepth 3, the comparisons
     * counter reads 0, 0 <= 3 passes, the counter is set to 1, and the child is built with all$(3
     * - 1) = all$(2). A second all$(3) on the same instance sees 1, sets 2 and passes 1 down.
     * After four such calls the counter is 4, 4 <= 3 fails, and comparisons is left out. With
     * maxDepth 0 on a fresh instance, the check 0 <= 0 still passes and the child gets -1.
     */
    public MonitorResponseProjection all$(int maxDepth) {
        // Scalar fields need no child projection, so they are added without any check; the order
        // of these calls is the order in which the fields enter the collection.
        uuid();
        monitorType();
        createdTime();
        lastUpdateTime();
        creatorId();
        updaterId();
        resourceId();
        
        entities();
        entityMcons();
        scheduleType();
        name();
        ruleName();
        description();
        notes();
        labels();
        severity();
        
        // Every nested field below follows the same pattern: check the counter, increment it,
        // build the child. The key contains the field name, so comparisons and ruleComparisons
        // keep separate counters even though both use CustomRuleComparisonResponseProjection.
        if (projectionDepthOnFields.getOrDefault("MonitorResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0) <= maxDepth) {
            // The counter is increased before the child depth is computed, so the child gets
            // maxDepth minus the new count, which is at least one less than maxDepth. Reading the
            // count after the increment is what makes the depth shrink at each level.
            projectionDepthOnFields.put("MonitorResponseProjection.CustomRuleComparisonResponseProjection.comparisons", projectionDepthOnFields.getOrDefault("MonitorResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0) + 1);
            // A new child instance is created for each expansion, so the selection nested under
            // comparisons depends only on the depth passed to it, not on any earlier child.
            comparisons(new CustomRuleComparisonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0)));
        }
        
        // notificationSettings follows the same rule with its own key; on a fresh instance with
        // the default depth of 3, its child is built with depth 2.
        if (projectionDepthOnFields.getOrDefault("MonitorResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonitorResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", projectionDepthOnFields.getOrDefault("MonitorResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0) + 1);
            notificationSettings(new AccountNotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0)));
        }
        
        // Plain flags and timestamps follow. Each goes through its no-argument method, so none of
        // them gets an alias when selected by all$.
        notifyRuleRunFailure();
        isSnoozeable();
        isPaused();
        isTemplateManaged();
        namespace();
        nextExecutionTime();
        prevExecutionTime();
        isTransitioningDataProvider();
        
        // scheduleConfig is a nested object, so it is expanded only after the counter check,
        // unlike the scalars around it.
        if (projectionDepthOnFields.getOrDefault("MonitorResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonitorResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", projectionDepthOnFields.getOrDefault("MonitorResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0) + 1);
            scheduleConfig(new ScheduleConfigOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0)));
        }
        
        sevenDaysIncidentCount();
        
        // incidentCountHistory has its own counter; its scalar neighbours sevenDaysIncidentCount
        // and weeklyIncidentCountChangeRate are added without any depth check.
        if (projectionDepthOnFields.getOrDefault("MonitorResponseProjection.IncidentDailyCountResponseProjection.incidentCountHistory", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonitorResponseProjection.IncidentDailyCountResponseProjection.incidentCountHistory", projectionDepthOnFields.getOrDefault("MonitorResponseProjection.IncidentDailyCountResponseProjection.incidentCountHistory", 0) + 1);
            incidentCountHistory(new IncidentDailyCountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorResponseProjection.IncidentDailyCountResponseProjection.incidentCountHistory", 0)));
        }
        
        weeklyIncidentCountChangeRate();
        connectionId();
        monitorFields();
        monitorTimeAxisFieldName();
        monitorTimeAxisFieldType();
        whereCondition();
        usePartitionClause();
        segmentedExpressions();
        historyDays();
        
        // selectExpressions is the fourth nested field handled this way. When its counter exceeds
        // maxDepth, the field is left out of the selection entirely rather than selected with no
        // subfields.
        if (projectionDepthOnFields.getOrDefault("MonitorResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonitorResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", projectionDepthOnFields.getOrDefault("MonitorResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", 0) + 1);
            selectExpressions(new MetricMonitorSelectExpressionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorResponseProjection.MetricMonitorSelectExpressionResponseProjection.selectExpressions", 0)));
        }
        
        selectedMetrics();
        aggTimeInterval();
        hasCustomRuleName();
        ruleDescription();
        
        // Uses a key separate from the comparisons one, so expanding comparisons does not use up
        // the allowance for ruleComparisons; on a fresh instance both get child depth maxDepth -
        // 1.
        if (projectionDepthOnFields.getOrDefault("MonitorResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonitorResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", projectionDepthOnFields.getOrDefault("MonitorResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", 0) + 1);
            ruleComparisons(new CustomRuleComparisonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", 0)));
        }
        
        // The remaining fields, down to exceptions, are added by name with no sub-projection, the
        // same way as the scalars above.
        ruleNotes();
        ruleVariables();
        isSnoozed();
        snoozeUntilTime();
        slackSnoozeUser();
        conditionalSnooze();
        breachRate();
        intervalMinutes();
        monitorRunStatus();
        monitorConfigurationStatus();
        monitorTrainingStatus();
        monitorStatus();
        exceptions();
        // Adds the __typename meta-field last, so the response names the concrete type of each
        // returned object.
        typename();
        // Returning this lets all$ be chained with further field calls, or passed straight in as a
        // child projection, as the nested blocks above do.
        return this;
    }

    /**
     * Every no-argument field method calls its alias overload with null, so the two overloads add
     * the same field and differ only in the alias.
     */
    public MonitorResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * Every alias overload has this shape: build a response field named after the GraphQL field,
     * attach the alias, add it to the inherited collection and return this for chaining.
     */
    public MonitorResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public MonitorResponseProjection monitorType() {
        return monitorType(null);
    }

    public MonitorResponseProjection monitorType(String alias) {
        fields.add(new GraphQLResponseField("monitorType").alias(alias));
        return this;
    }

    public MonitorResponseProjection createdTime() {
        return createdTime(null);
    }

    public MonitorResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public MonitorResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    public MonitorResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    public MonitorResponseProjection creatorId() {
        return creatorId(null);
    }

    public MonitorResponseProjection creatorId(String alias) {
        fields.add(new GraphQLResponseField("creatorId").alias(alias));
        return this;
    }

    public MonitorResponseProjection updaterId() {
        return updaterId(null);
    }

    public MonitorResponseProjection updaterId(String alias) {
        fields.add(new GraphQLResponseField("updaterId").alias(alias));
        return this;
    }

    public MonitorResponseProjection resourceId() {
        return resourceId(null);
    }

    public MonitorResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }


    public MonitorResponseProjection entities() {
        return entities(null);
    }

    public MonitorResponseProjection entities(String alias) {
        fields.add(new GraphQLResponseField("entities").alias(alias));
        return this;
    }

    public MonitorResponseProjection entityMcons() {
        return entityMcons(null);
    }

    public MonitorResponseProjection entityMcons(String alias) {
        fields.add(new GraphQLResponseField("entityMcons").alias(alias));
        return this;
    }

    public MonitorResponseProjection scheduleType() {
        return scheduleType(null);
    }

    public MonitorResponseProjection scheduleType(String alias) {
        fields.add(new GraphQLResponseField("scheduleType").alias(alias));
        return this;
    }

    public MonitorResponseProjection name() {
        return name(null);
    }

    public MonitorResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public MonitorResponseProjection ruleName() {
        return ruleName(null);
    }

    public MonitorResponseProjection ruleName(String alias) {
        fields.add(new GraphQLResponseField("ruleName").alias(alias));
        return this;
    }

    public MonitorResponseProjection description() {
        return description(null);
    }

    public MonitorResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public MonitorResponseProjection notes() {
        return notes(null);
    }

    public MonitorResponseProjection notes(String alias) {
        fields.add(new GraphQLResponseField("notes").alias(alias));
        return this;
    }

    public MonitorResponseProjection labels() {
        return labels(null);
    }

    public MonitorResponseProjection labels(String alias) {
        fields.add(new GraphQLResponseField("labels").alias(alias));
        return this;
    }

    public MonitorResponseProjection severity() {
        return severity(null);
    }

    public MonitorResponseProjection severity(String alias) {
        fields.add(new GraphQLResponseField("severity").alias(alias));
        return this;
    }

    /**
     * Object-valued fields have no no-argument form. The caller must supply a sub-projection that
     * says which subfields to select; all$ builds this automatically.
     */
    public MonitorResponseProjection comparisons(CustomRuleComparisonResponseProjection subProjection) {
        return comparisons(null, subProjection);
    }

    /**
     * projection() attaches the sub-projection to the field, so the fields it selects are nested
     * under comparisons in the query.
     */
    public MonitorResponseProjection comparisons(String alias, CustomRuleComparisonResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("comparisons").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Same shape as comparisons; all$ supplies an AccountNotificationSettingResponseProjection
     * built with the reduced depth.
     */
    public MonitorResponseProjection notificationSettings(AccountNotificationSettingResponseProjection subProjection) {
        return notificationSettings(null, subProjection);
    }

    public MonitorResponseProjection notificationSettings(String alias, AccountNotificationSettingResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("notificationSettings").alias(alias).projection(subProjection));
        return this;
    }

    public MonitorResponseProjection notifyRuleRunFailure() {
        return notifyRuleRunFailure(null);
    }

    public MonitorResponseProjection notifyRuleRunFailure(String alias) {
        fields.add(new GraphQLResponseField("notifyRuleRunFailure").alias(alias));
        return this;
    }

    public MonitorResponseProjection isSnoozeable() {
        return isSnoozeable(null);
    }

    public MonitorResponseProjection isSnoozeable(String alias) {
        fields.add(new GraphQLResponseField("isSnoozeable").alias(alias));
        return this;
    }

    public MonitorResponseProjection isPaused() {
        return isPaused(null);
    }

    public MonitorResponseProjection isPaused(String alias) {
        fields.add(new GraphQLResponseField("isPaused").alias(alias));
        return this;
    }

    public MonitorResponseProjection isTemplateManaged() {
        return isTemplateManaged(null);
    }

    public MonitorResponseProjection isTemplateManaged(String alias) {
        fields.add(new GraphQLResponseField("isTemplateManaged").alias(alias));
        return this;
    }

    public MonitorResponseProjection namespace() {
        return namespace(null);
    }

    public MonitorResponseProjection namespace(String alias) {
        fields.add(new GraphQLResponseField("namespace").alias(alias));
        return this;
    }

    public MonitorResponseProjection nextExecutionTime() {
        return nextExecutionTime(null);
    }

    public MonitorResponseProjection nextExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("nextExecutionTime").alias(alias));
        return this;
    }

    public MonitorResponseProjection prevExecutionTime() {
        return prevExecutionTime(null);
    }

    public MonitorResponseProjection prevExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("prevExecutionTime").alias(alias));
        return this;
    }

    public MonitorResponseProjection isTransitioningDataProvider() {
        return isTransitioningDataProvider(null);
    }

    public MonitorResponseProjection isTransitioningDataProvider(String alias) {
        fields.add(new GraphQLResponseField("isTransitioningDataProvider").alias(alias));
        return this;
    }

    /**
     * scheduleConfig can be selected only through a sub-projection. To select it by hand, build a
     * ScheduleConfigOutputResponseProjection and pass it here.
     */
    public MonitorResponseProjection scheduleConfig(ScheduleConfigOutputResponseProjection subProjection) {
        return scheduleConfig(null, subProjection);
    }

    public MonitorResponseProjection scheduleConfig(String alias, ScheduleConfigOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("scheduleConfig").alias(alias).projection(subProjection));
        return this;
    }

    public MonitorResponseProjection sevenDaysIncidentCount() {
        return sevenDaysIncidentCount(null);
    }

    public MonitorResponseProjection sevenDaysIncidentCount(String alias) {
        fields.add(new GraphQLResponseField("sevenDaysIncidentCount").alias(alias));
        return this;
    }

    /**
     * Takes an IncidentDailyCountResponseProjection that picks the subfields of each entry under
     * incidentCountHistory.
     */
    public MonitorResponseProjection incidentCountHistory(IncidentDailyCountResponseProjection subProjection) {
        return incidentCountHistory(null, subProjection);
    }

    public MonitorResponseProjection incidentCountHistory(String alias, IncidentDailyCountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidentCountHistory").alias(alias).projection(subProjection));
        return this;
    }

    public MonitorResponseProjection weeklyIncidentCountChangeRate() {
        return weeklyIncidentCountChangeRate(null);
    }

    public MonitorResponseProjection weeklyIncidentCountChangeRate(String alias) {
        fields.add(new GraphQLResponseField("weeklyIncidentCountChangeRate").alias(alias));
        return this;
    }

    public MonitorResponseProjection connectionId() {
        return connectionId(null);
    }

    public MonitorResponseProjection connectionId(String alias) {
        fields.add(new GraphQLResponseField("connectionId").alias(alias));
        return this;
    }

    public MonitorResponseProjection monitorFields() {
        return monitorFields(null);
    }

    public MonitorResponseProjection monitorFields(String alias) {
        fields.add(new GraphQLResponseField("monitorFields").alias(alias));
        return this;
    }

    public MonitorResponseProjection monitorTimeAxisFieldName() {
        return monitorTimeAxisFieldName(null);
    }

    public MonitorResponseProjection monitorTimeAxisFieldName(String alias) {
        fields.add(new GraphQLResponseField("monitorTimeAxisFieldName").alias(alias));
        return this;
    }

    public MonitorResponseProjection monitorTimeAxisFieldType() {
        return monitorTimeAxisFieldType(null);
    }

    public MonitorResponseProjection monitorTimeAxisFieldType(String alias) {
        fields.add(new GraphQLResponseField("monitorTimeAxisFieldType").alias(alias));
        return this;
    }

    public MonitorResponseProjection whereCondition() {
        return whereCondition(null);
    }

    public MonitorResponseProjection whereCondition(String alias) {
        fields.add(new GraphQLResponseField("whereCondition").alias(alias));
        return this;
    }

    public MonitorResponseProjection usePartitionClause() {
        return usePartitionClause(null);
    }

    public MonitorResponseProjection usePartitionClause(String alias) {
        fields.add(new GraphQLResponseField("usePartitionClause").alias(alias));
        return this;
    }

    public MonitorResponseProjection segmentedExpressions() {
        return segmentedExpressions(null);
    }

    public MonitorResponseProjection segmentedExpressions(String alias) {
        fields.add(new GraphQLResponseField("segmentedExpressions").alias(alias));
        return this;
    }

    public MonitorResponseProjection historyDays() {
        return historyDays(null);
    }

    public MonitorResponseProjection historyDays(String alias) {
        fields.add(new GraphQLResponseField("historyDays").alias(alias));
        return this;
    }

    /**
     * Takes a MetricMonitorSelectExpressionResponseProjection; passing one built with all$ selects
     * all of its fields up to the depth it was given.
     */
    public MonitorResponseProjection selectExpressions(MetricMonitorSelectExpressionResponseProjection subProjection) {
        return selectExpressions(null, subProjection);
    }

    public MonitorResponseProjection selectExpressions(String alias, MetricMonitorSelectExpressionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("selectExpressions").alias(alias).projection(subProjection));
        return this;
    }

    public MonitorResponseProjection selectedMetrics() {
        return selectedMetrics(null);
    }

    public MonitorResponseProjection selectedMetrics(String alias) {
        fields.add(new GraphQLResponseField("selectedMetrics").alias(alias));
        return this;
    }

    public MonitorResponseProjection aggTimeInterval() {
        return aggTimeInterval(null);
    }

    public MonitorResponseProjection aggTimeInterval(String alias) {
        fields.add(new GraphQLResponseField("aggTimeInterval").alias(alias));
        return this;
    }

    public MonitorResponseProjection hasCustomRuleName() {
        return hasCustomRuleName(null);
    }

    public MonitorResponseProjection hasCustomRuleName(String alias) {
        fields.add(new GraphQLResponseField("hasCustomRuleName").alias(alias));
        return this;
    }

    public MonitorResponseProjection ruleDescription() {
        return ruleDescription(null);
    }

    public MonitorResponseProjection ruleDescription(String alias) {
        fields.add(new GraphQLResponseField("ruleDescription").alias(alias));
        return this;
    }

    /**
     * ruleComparisons uses the same child projection type as comparisons but is a separate GraphQL
     * field, added under its own name.
     */
    public MonitorResponseProjection ruleComparisons(CustomRuleComparisonResponseProjection subProjection) {
        return ruleComparisons(null, subProjection);
    }

    public MonitorResponseProjection ruleComparisons(String alias, CustomRuleComparisonResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("ruleComparisons").alias(alias).projection(subProjection));
        return this;
    }

    public MonitorResponseProjection ruleNotes() {
        return ruleNotes(null);
    }

    public MonitorResponseProjection ruleNotes(String alias) {
        fields.add(new GraphQLResponseField("ruleNotes").alias(alias));
        return this;
    }

    public MonitorResponseProjection ruleVariables() {
        return ruleVariables(null);
    }

    public MonitorResponseProjection ruleVariables(String alias) {
        fields.add(new GraphQLResponseField("ruleVariables").alias(alias));
        return this;
    }

    public MonitorResponseProjection isSnoozed() {
        return isSnoozed(null);
    }

    public MonitorResponseProjection isSnoozed(String alias) {
        fields.add(new GraphQLResponseField("isSnoozed").alias(alias));
        return this;
    }

    public MonitorResponseProjection snoozeUntilTime() {
        return snoozeUntilTime(null);
    }

    public MonitorResponseProjection snoozeUntilTime(String alias) {
        fields.add(new GraphQLResponseField("snoozeUntilTime").alias(alias));
        return this;
    }

    public MonitorResponseProjection slackSnoozeUser() {
        return slackSnoozeUser(null);
    }

    public MonitorResponseProjection slackSnoozeUser(String alias) {
        fields.add(new GraphQLResponseField("slackSnoozeUser").alias(alias));
        return this;
    }

    public MonitorResponseProjection conditionalSnooze() {
        return conditionalSnooze(null);
    }

    public MonitorResponseProjection conditionalSnooze(String alias) {
        fields.add(new GraphQLResponseField("conditionalSnooze").alias(alias));
        return this;
    }

    public MonitorResponseProjection breachRate() {
        return breachRate(null);
    }

    public MonitorResponseProjection breachRate(String alias) {
        fields.add(new GraphQLResponseField("breachRate").alias(alias));
        return this;
    }

    public MonitorResponseProjection intervalMinutes() {
        return intervalMinutes(null);
    }

    public MonitorResponseProjection intervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("intervalMinutes").alias(alias));
        return this;
    }

    public MonitorResponseProjection monitorRunStatus() {
        return monitorRunStatus(null);
    }

    public MonitorResponseProjection monitorRunStatus(String alias) {
        fields.add(new GraphQLResponseField("monitorRunStatus").alias(alias));
        return this;
    }

    public MonitorResponseProjection monitorConfigurationStatus() {
        return monitorConfigurationStatus(null);
    }

    public MonitorResponseProjection monitorConfigurationStatus(String alias) {
        fields.add(new GraphQLResponseField("monitorConfigurationStatus").alias(alias));
        return this;
    }

    public MonitorResponseProjection monitorTrainingStatus() {
        return monitorTrainingStatus(null);
    }

    public MonitorResponseProjection monitorTrainingStatus(String alias) {
        fields.add(new GraphQLResponseField("monitorTrainingStatus").alias(alias));
        return this;
    }

    public MonitorResponseProjection monitorStatus() {
        return monitorStatus(null);
    }

    public MonitorResponseProjection monitorStatus(String alias) {
        fields.add(new GraphQLResponseField("monitorStatus").alias(alias));
        return this;
    }

    public MonitorResponseProjection exceptions() {
        return exceptions(null);
    }

    public MonitorResponseProjection exceptions(String alias) {
        fields.add(new GraphQLResponseField("exceptions").alias(alias));
        return this;
    }

    /**
     * Named typename because the GraphQL name starts with two underscores; the alias overload
     * below sends the actual name.
     */
    public MonitorResponseProjection typename() {
        return typename(null);
    }

    public MonitorResponseProjection typename(String alias) {
        // The field name sent is __typename, the GraphQL meta-field that reports the concrete type
        // name, not the Java method name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
