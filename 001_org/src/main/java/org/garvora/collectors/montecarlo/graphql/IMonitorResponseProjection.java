/*
 * Builds the field selection for a GraphQL query over the monitor interface type, one chained call
 * per field. Each call appends a GraphQLResponseField to the inherited fields collection and
 * returns this, so calls chain, and the one-argument forms let a field be requested under an
 * alias. all$ selects every field plus __typename in one pass. It descends into the four
 * object-valued fields through fresh sub-projections whose depth budget shrinks by one per level.
 * projectionDepthOnFields is per-instance state counting how often all$ has descended into each
 * nested field, so repeated all$ calls on the same object gradually stop expanding them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IMonitorResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps a key built from this class, the sub-projection class and the field name to the number
     * of times all$ has descended into that field on this instance; a missing key counts as 0.
     * Nothing resets it, so counts accumulate across calls.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth budget of 3, so on a fresh instance the four nested fields are expanded
     * through sub-projections called with all$(2).
     */
    public IMonitorResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the scalar fields unconditionally and each nested field only while its counter is at
     * most maxDepth. Calling it twice on one instance appends every scalar field again, since
     * nothing here checks whether a field was already added.
     */
    public IMonitorResponseProjection all$(int maxDepth) {
        
        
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
        
        // Trace with a fresh instance and maxDepth 3: the counter is 0, 0 <= 3 passes, the counter
        // becomes 1, and the sub-projection receives 3 - 1 = 2. A later all$(3) on the same
        // instance reads 1, stores 2 and passes 1. The fourth call passes -1, and from the fifth
        // call on the check 4 <= 3 fails, so comparisons is left out.
        if (projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0) <= maxDepth) {
            // The counter must be incremented before the next line reads it, because the depth
            // handed down is maxDepth minus the updated count, not the old one.
            projectionDepthOnFields.put("IMonitorResponseProjection.CustomRuleComparisonResponseProjection.comparisons", projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0)+1);
            // A new sub-projection is built for each descent, so only the maxDepth argument passed
            // here carries the depth limit into it; this instance's counters are never handed to
            // it.
            comparisons(new CustomRuleComparisonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0)));
        }
        
        // Uses the same guard as comparisons with its own counter key, so each nested field is
        // limited independently. With all$(0) on a fresh instance the check 0 <= 0 still passes
        // and the sub-projection gets all$(-1).
        if (projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0) <= maxDepth) {
            projectionDepthOnFields.put("IMonitorResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0)+1);
            notificationSettings(new AccountNotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0)));
        }
        
        notifyRuleRunFailure();
        
        isSnoozeable();
        
        isPaused();
        
        isTemplateManaged();
        
        namespace();
        
        nextExecutionTime();
        
        prevExecutionTime();
        
        isTransitioningDataProvider();
        
        // A negative maxDepth makes the first check 0 <= maxDepth fail. all$(-1) therefore selects
        // only the scalar fields and __typename, leaving out scheduleConfig and the other three
        // nested fields.
        if (projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0) <= maxDepth) {
            projectionDepthOnFields.put("IMonitorResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0)+1);
            scheduleConfig(new ScheduleConfigOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0)));
        }
        
        sevenDaysIncidentCount();
        
        // incidentCountHistory is a list in the monitor interface; the sub-projection describes
        // the fields of each element, not the list itself.
        if (projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.IncidentDailyCountResponseProjection.incidentCountHistory", 0) <= maxDepth) {
            projectionDepthOnFields.put("IMonitorResponseProjection.IncidentDailyCountResponseProjection.incidentCountHistory", projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.IncidentDailyCountResponseProjection.incidentCountHistory", 0)+1);
            incidentCountHistory(new IncidentDailyCountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IMonitorResponseProjection.IncidentDailyCountResponseProjection.incidentCountHistory", 0)));
        }
        
        weeklyIncidentCountChangeRate();
        
        connectionId();
        
        // __typename is GraphQL's built-in field naming the concrete type of the returned object,
        // which lets a client tell which implementation of the interface each result is.
        typename();
        
        
        return this;
    }

    /**
     * The no-alias forms forward null as the alias, so each field's one-argument method is the
     * single place that builds its GraphQLResponseField.
     */
    public IMonitorResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * Passing an alias requests the field under that name in the response, which allows the same
     * field to be selected twice under different names.
     */
    public IMonitorResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public IMonitorResponseProjection monitorType() {
        return monitorType(null);
    }

    public IMonitorResponseProjection monitorType(String alias) {
        fields.add(new GraphQLResponseField("monitorType").alias(alias));
        return this;
    }

    public IMonitorResponseProjection createdTime() {
        return createdTime(null);
    }

    public IMonitorResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public IMonitorResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    public IMonitorResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    public IMonitorResponseProjection creatorId() {
        return creatorId(null);
    }

    public IMonitorResponseProjection creatorId(String alias) {
        fields.add(new GraphQLResponseField("creatorId").alias(alias));
        return this;
    }

    public IMonitorResponseProjection updaterId() {
        return updaterId(null);
    }

    public IMonitorResponseProjection updaterId(String alias) {
        fields.add(new GraphQLResponseField("updaterId").alias(alias));
        return this;
    }

    public IMonitorResponseProjection resourceId() {
        return resourceId(null);
    }

    public IMonitorResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    public IMonitorResponseProjection entities() {
        return entities(null);
    }

    public IMonitorResponseProjection entities(String alias) {
        fields.add(new GraphQLResponseField("entities").alias(alias));
        return this;
    }

    public IMonitorResponseProjection entityMcons() {
        return entityMcons(null);
    }

    public IMonitorResponseProjection entityMcons(String alias) {
        fields.add(new GraphQLResponseField("entityMcons").alias(alias));
        return this;
    }

    public IMonitorResponseProjection scheduleType() {
        return scheduleType(null);
    }

    public IMonitorResponseProjection scheduleType(String alias) {
        fields.add(new GraphQLResponseField("scheduleType").alias(alias));
        return this;
    }

    public IMonitorResponseProjection name() {
        return name(null);
    }

    public IMonitorResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public IMonitorResponseProjection ruleName() {
        return ruleName(null);
    }

    public IMonitorResponseProjection ruleName(String alias) {
        fields.add(new GraphQLResponseField("ruleName").alias(alias));
        return this;
    }

    public IMonitorResponseProjection description() {
        return description(null);
    }

    public IMonitorResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public IMonitorResponseProjection notes() {
        return notes(null);
    }

    public IMonitorResponseProjection notes(String alias) {
        fields.add(new GraphQLResponseField("notes").alias(alias));
        return this;
    }

    public IMonitorResponseProjection labels() {
        return labels(null);
    }

    public IMonitorResponseProjection labels(String alias) {
        fields.add(new GraphQLResponseField("labels").alias(alias));
        return this;
    }

    public IMonitorResponseProjection severity() {
        return severity(null);
    }

    public IMonitorResponseProjection severity(String alias) {
        fields.add(new GraphQLResponseField("severity").alias(alias));
        return this;
    }

    /**
     * Object-valued fields take a sub-projection instead of being selectable on their own. The
     * caller decides which inner fields to fetch, or passes a sub-projection built by all$.
     */
    public IMonitorResponseProjection comparisons(CustomRuleComparisonResponseProjection subProjection) {
        return comparisons(null, subProjection);
    }

    public IMonitorResponseProjection comparisons(String alias, CustomRuleComparisonResponseProjection subProjection) {
        // The sub-projection is attached to the field, so its fields become the nested selection
        // under comparisons.
        fields.add(new GraphQLResponseField("comparisons").alias(alias).projection(subProjection));
        return this;
    }

    public IMonitorResponseProjection notificationSettings(AccountNotificationSettingResponseProjection subProjection) {
        return notificationSettings(null, subProjection);
    }

    public IMonitorResponseProjection notificationSettings(String alias, AccountNotificationSettingResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("notificationSettings").alias(alias).projection(subProjection));
        return this;
    }

    public IMonitorResponseProjection notifyRuleRunFailure() {
        return notifyRuleRunFailure(null);
    }

    public IMonitorResponseProjection notifyRuleRunFailure(String alias) {
        fields.add(new GraphQLResponseField("notifyRuleRunFailure").alias(alias));
        return this;
    }

    public IMonitorResponseProjection isSnoozeable() {
        return isSnoozeable(null);
    }

    public IMonitorResponseProjection isSnoozeable(String alias) {
        fields.add(new GraphQLResponseField("isSnoozeable").alias(alias));
        return this;
    }

    public IMonitorResponseProjection isPaused() {
        return isPaused(null);
    }

    public IMonitorResponseProjection isPaused(String alias) {
        fields.add(new GraphQLResponseField("isPaused").alias(alias));
        return this;
    }

    public IMonitorResponseProjection isTemplateManaged() {
        return isTemplateManaged(null);
    }

    public IMonitorResponseProjection isTemplateManaged(String alias) {
        fields.add(new GraphQLResponseField("isTemplateManaged").alias(alias));
        return this;
    }

    public IMonitorResponseProjection namespace() {
        return namespace(null);
    }

    public IMonitorResponseProjection namespace(String alias) {
        fields.add(new GraphQLResponseField("namespace").alias(alias));
        return this;
    }

    public IMonitorResponseProjection nextExecutionTime() {
        return nextExecutionTime(null);
    }

    public IMonitorResponseProjection nextExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("nextExecutionTime").alias(alias));
        return this;
    }

    public IMonitorResponseProjection prevExecutionTime() {
        return prevExecutionTime(null);
    }

    public IMonitorResponseProjection prevExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("prevExecutionTime").alias(alias));
        return this;
    }

    public IMonitorResponseProjection isTransitioningDataProvider() {
        return isTransitioningDataProvider(null);
    }

    public IMonitorResponseProjection isTransitioningDataProvider(String alias) {
        fields.add(new GraphQLResponseField("isTransitioningDataProvider").alias(alias));
        return this;
    }

    public IMonitorResponseProjection scheduleConfig(ScheduleConfigOutputResponseProjection subProjection) {
        return scheduleConfig(null, subProjection);
    }

    public IMonitorResponseProjection scheduleConfig(String alias, ScheduleConfigOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("scheduleConfig").alias(alias).projection(subProjection));
        return this;
    }

    public IMonitorResponseProjection sevenDaysIncidentCount() {
        return sevenDaysIncidentCount(null);
    }

    public IMonitorResponseProjection sevenDaysIncidentCount(String alias) {
        fields.add(new GraphQLResponseField("sevenDaysIncidentCount").alias(alias));
        return this;
    }

    public IMonitorResponseProjection incidentCountHistory(IncidentDailyCountResponseProjection subProjection) {
        return incidentCountHistory(null, subProjection);
    }

    public IMonitorResponseProjection incidentCountHistory(String alias, IncidentDailyCountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidentCountHistory").alias(alias).projection(subProjection));
        return this;
    }

    public IMonitorResponseProjection weeklyIncidentCountChangeRate() {
        return weeklyIncidentCountChangeRate(null);
    }

    public IMonitorResponseProjection weeklyIncidentCountChangeRate(String alias) {
        fields.add(new GraphQLResponseField("weeklyIncidentCountChangeRate").alias(alias));
        return this;
    }

    public IMonitorResponseProjection connectionId() {
        return connectionId(null);
    }

    public IMonitorResponseProjection connectionId(String alias) {
        fields.add(new GraphQLResponseField("connectionId").alias(alias));
        return this;
    }

    /**
     * Adds an inline fragment, written as a field named "...on Monitor", so the sub-projection's
     * fields are fetched only when the concrete object is a Monitor. all$ never adds it, so
     * Monitor-only fields must be requested through this method.
     */
    public IMonitorResponseProjection onMonitor(MonitorResponseProjection subProjection) {
        return onMonitor(null, subProjection);
    }

    public IMonitorResponseProjection onMonitor(String alias, MonitorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on Monitor").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Calling this after all$ appends a second __typename entry, because these methods do not
     * check for duplicates.
     */
    public IMonitorResponseProjection typename() {
        return typename(null);
    }

    public IMonitorResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
