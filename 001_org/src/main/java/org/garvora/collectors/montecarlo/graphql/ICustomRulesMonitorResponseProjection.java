/*
 * Builds the GraphQL selection set for the custom-rules monitor interface. Scalar selectors append
 * one field each and return this for chaining. ruleComparisons and onMonitor instead attach a
 * sub-projection built separately. all$(int) selects every scalar plus ruleComparisons, and uses a
 * per-instance map to count how often that nested field has been expanded: it shrinks the depth
 * passed down and stops once the count passes maxDepth. Reusing one instance for repeated all$
 * calls therefore changes what gets nested.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ICustomRulesMonitorResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field path, how many times all$ has expanded that field on this instance;
     * it starts empty for each new projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    /**
     * With the default depth of 3, a fresh instance hands the nested comparison projection
     * all$(2).
     */
    public ICustomRulesMonitorResponseProjection all$() {
        return all$(3);
    }

    public ICustomRulesMonitorResponseProjection all$(int maxDepth) {
        this.hasCustomRuleName();
        this.ruleDescription();
        // Guard against runaway nesting. With maxDepth 3, the first call sees count 0, stores 1
        // and asks the child for all$(2); the fourth call stores 4 and passes -1; a fifth sees 4 >
        // 3 and leaves ruleComparisons out while still adding every other field.
        if (projectionDepthOnFields.getOrDefault("ICustomRulesMonitorResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", 0) <= maxDepth) {
            // Increments first so the depth handed to the child on the next line already accounts
            // for this expansion; the child gets maxDepth minus the updated count.
            projectionDepthOnFields.put("ICustomRulesMonitorResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", projectionDepthOnFields.getOrDefault("ICustomRulesMonitorResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", 0) + 1);
            // The child projection is filled completely by its own all$ before it is attached
            // under ruleComparisons.
            this.ruleComparisons(new CustomRuleComparisonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ICustomRulesMonitorResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", 0)));    }
        // The remaining scalars are added in a fixed order, which is the order they are appended
        // to the inherited fields.
        this.ruleNotes();
        this.ruleVariables();
        this.isSnoozed();
        this.snoozeUntilTime();
        this.slackSnoozeUser();
        this.conditionalSnooze();
        this.breachRate();
        this.intervalMinutes();
        this.typename();
        return this;
    }

    public ICustomRulesMonitorResponseProjection hasCustomRuleName() {
        return hasCustomRuleName(null);
    }

    public ICustomRulesMonitorResponseProjection hasCustomRuleName(String alias) {
        fields.add(new GraphQLResponseField("hasCustomRuleName").alias(alias));
        return this;
    }

    public ICustomRulesMonitorResponseProjection ruleDescription() {
        return ruleDescription(null);
    }

    public ICustomRulesMonitorResponseProjection ruleDescription(String alias) {
        fields.add(new GraphQLResponseField("ruleDescription").alias(alias));
        return this;
    }

    /**
     * ruleComparisons is object-valued, so it has no form without a projection; callers must state
     * which sub-fields of each comparison they want.
     */
    public ICustomRulesMonitorResponseProjection ruleComparisons(CustomRuleComparisonResponseProjection subProjection) {
        return ruleComparisons(null, subProjection);
    }

    public ICustomRulesMonitorResponseProjection ruleComparisons(String alias, CustomRuleComparisonResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("ruleComparisons").alias(alias).projection(subProjection));
        return this;
    }

    public ICustomRulesMonitorResponseProjection ruleNotes() {
        return ruleNotes(null);
    }

    public ICustomRulesMonitorResponseProjection ruleNotes(String alias) {
        fields.add(new GraphQLResponseField("ruleNotes").alias(alias));
        return this;
    }

    public ICustomRulesMonitorResponseProjection ruleVariables() {
        return ruleVariables(null);
    }

    public ICustomRulesMonitorResponseProjection ruleVariables(String alias) {
        fields.add(new GraphQLResponseField("ruleVariables").alias(alias));
        return this;
    }

    public ICustomRulesMonitorResponseProjection isSnoozed() {
        return isSnoozed(null);
    }

    public ICustomRulesMonitorResponseProjection isSnoozed(String alias) {
        fields.add(new GraphQLResponseField("isSnoozed").alias(alias));
        return this;
    }

    public ICustomRulesMonitorResponseProjection snoozeUntilTime() {
        return snoozeUntilTime(null);
    }

    public ICustomRulesMonitorResponseProjection snoozeUntilTime(String alias) {
        fields.add(new GraphQLResponseField("snoozeUntilTime").alias(alias));
        return this;
    }

    public ICustomRulesMonitorResponseProjection slackSnoozeUser() {
        return slackSnoozeUser(null);
    }

    public ICustomRulesMonitorResponseProjection slackSnoozeUser(String alias) {
        fields.add(new GraphQLResponseField("slackSnoozeUser").alias(alias));
        return this;
    }

    public ICustomRulesMonitorResponseProjection conditionalSnooze() {
        return conditionalSnooze(null);
    }

    public ICustomRulesMonitorResponseProjection conditionalSnooze(String alias) {
        fields.add(new GraphQLResponseField("conditionalSnooze").alias(alias));
        return this;
    }

    public ICustomRulesMonitorResponseProjection breachRate() {
        return breachRate(null);
    }

    public ICustomRulesMonitorResponseProjection breachRate(String alias) {
        fields.add(new GraphQLResponseField("breachRate").alias(alias));
        return this;
    }

    public ICustomRulesMonitorResponseProjection intervalMinutes() {
        return intervalMinutes(null);
    }

    public ICustomRulesMonitorResponseProjection intervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("intervalMinutes").alias(alias));
        return this;
    }

    /**
     * all$ never calls onMonitor, so the fields behind this inline fragment appear only when
     * requested explicitly.
     */
    public ICustomRulesMonitorResponseProjection onMonitor(MonitorResponseProjection subProjection) {
        return onMonitor(null, subProjection);
    }

    public ICustomRulesMonitorResponseProjection onMonitor(String alias, MonitorResponseProjection subProjection) {
        // "...on Monitor" is inline-fragment syntax, so the sub-projection's fields apply when the
        // returned object is a Monitor.
        fields.add(new GraphQLResponseField("...on Monitor").alias(alias).projection(subProjection));
        return this;
    }

    public ICustomRulesMonitorResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds __typename, the GraphQL meta-field giving the concrete type of the returned object.
     */
    public ICustomRulesMonitorResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
