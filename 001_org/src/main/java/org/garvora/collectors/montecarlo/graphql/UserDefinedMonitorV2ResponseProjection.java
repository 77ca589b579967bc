/*
 * Builds the field selection for a user-defined monitor object in a GraphQL query. Each public
 * method appends one field, which may be aliased, to the inherited fields list and returns this,
 * so calls chain. all$ selects every field in one pass. For the two fields whose values are
 * comparison objects, all$ builds a child projection with a smaller depth. projectionDepthOnFields
 * counts how often this instance has expanded each nested field. That count is subtracted from the
 * depth handed to the child, and it stops expansion once it passes maxDepth. Fields are appended
 * in the order the methods are called.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance keeps its own field list and depth counters, so reusing one instance for a second
 * query carries the earlier selections along with it.
 */
public class UserDefinedMonitorV2ResponseProjection extends GraphQLResponseProjection {
    /**
     * Each key joins this class name, the child projection class and the field name. Counts start
     * at zero through getOrDefault and are only ever incremented, never reset, for the life of the
     * instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The default depth is 3. On a fresh instance both comparison fields are expanded, and their
     * child projections receive all$(2).
     */
    public UserDefinedMonitorV2ResponseProjection all$() {
        return all$(3);
    }

    /**
     * Scalar fields are added without any check, and only the two nested comparison fields are
     * guarded by the depth counter. A negative maxDepth such as -1 fails both guards, since 0 <=
     * -1 is false, so all$(-1) selects only the scalar fields.
     */
    public UserDefinedMonitorV2ResponseProjection all$(int maxDepth) {
        accountUuid();
        uuid();
        udmType();
        resourceId();
        creatorId();
        updaterId();
        entities();
        projects();
        datasets();
        // Trace for a fresh instance with maxDepth 3: the count 0 passes 0 <= 3 and becomes 1, and
        // the child gets 3 - 1 = 2. Calling all$(3) again on the same instance finds 1, stores 2,
        // passes 1 to a new child, and appends a second comparisons entry.
        if (projectionDepthOnFields.getOrDefault("UserDefinedMonitorV2ResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0) <= maxDepth) {
            // The increment must come before the child is built, because the next line reads the
            // updated count. If the two steps were swapped, the child would receive the full
            // maxDepth and the depth would not shrink between levels.
            projectionDepthOnFields.put("UserDefinedMonitorV2ResponseProjection.CustomRuleComparisonResponseProjection.comparisons", projectionDepthOnFields.getOrDefault("UserDefinedMonitorV2ResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0) + 1);
            // The child is a new projection with its own empty counter map. Depth therefore only
            // decreases through the argument passed here, not through shared state.
            comparisons(new CustomRuleComparisonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserDefinedMonitorV2ResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0)));
        }
        // ruleComparisons has a separate key, so its budget does not depend on comparisons. On a
        // first call both children receive maxDepth - 1.
        if (projectionDepthOnFields.getOrDefault("UserDefinedMonitorV2ResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", 0) <= maxDepth) {
            projectionDepthOnFields.put("UserDefinedMonitorV2ResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", projectionDepthOnFields.getOrDefault("UserDefinedMonitorV2ResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", 0) + 1);
            ruleComparisons(new CustomRuleComparisonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserDefinedMonitorV2ResponseProjection.CustomRuleComparisonResponseProjection.ruleComparisons", 0)));
        }
        // From here to the end of all$, every remaining field is a plain scalar selection with no
        // sub-projection and no depth check.
        ruleDescription();
        ruleVariables();
        monitorType();
        monitorFields();
        monitorTimeAxisFieldName();
        monitorTimeAxisFieldType();
        createdTime();
        lastUpdateTime();
        scheduleType();
        lastRun();
        notifyRuleRunFailure();
        intervalInSeconds();
        prevExecutionTime();
        nextExecutionTime();
        isDeleted();
        isTemplateManaged();
        isSnoozeable();
        isSnoozed();
        conditionalSnooze();
        snoozeUntilTime();
        isPaused();
        whereCondition();
        usePartitionClause();
        namespace();
        name();
        ruleName();
        ruleNotes();
        historyDays();
        segmentedExpressions();
        intervalMinutes();
        aggTimeInterval();
        severity();
        id();
        entityMcons();
        hasCustomRuleName();
        isTransitioningDataProvider();
        // __typename is requested last, so every selection built by all$ also carries the
        // server-side type name of the object.
        typename();
        // Returning this lets a parent projection pass the result of all$ straight in as a
        // sub-projection, as the comparison fields above do with their children.
        return this;
    }

    /**
     * Every no-argument field method follows this shape: it delegates to the aliased overload with
     * a null alias, so the field-building logic exists in one place per field.
     */
    public UserDefinedMonitorV2ResponseProjection accountUuid() {
        return accountUuid(null);
    }

    /**
     * A non-null alias changes the key under which the value comes back in the response. Calling
     * this twice with different aliases requests the same field twice under two keys.
     */
    public UserDefinedMonitorV2ResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection uuid() {
        return uuid(null);
    }

    public UserDefinedMonitorV2ResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection udmType() {
        return udmType(null);
    }

    public UserDefinedMonitorV2ResponseProjection udmType(String alias) {
        fields.add(new GraphQLResponseField("udmType")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection resourceId() {
        return resourceId(null);
    }

    public UserDefinedMonitorV2ResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection creatorId() {
        return creatorId(null);
    }

    public UserDefinedMonitorV2ResponseProjection creatorId(String alias) {
        fields.add(new GraphQLResponseField("creatorId")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection updaterId() {
        return updaterId(null);
    }

    public UserDefinedMonitorV2ResponseProjection updaterId(String alias) {
        fields.add(new GraphQLResponseField("updaterId")
            .alias(alias));
        return this;
    }

    /**
     * entities, projects and datasets are selected as plain fields with no sub-projection, unlike
     * comparisons below.
     */
    public UserDefinedMonitorV2ResponseProjection entities() {
        return entities(null);
    }

    public UserDefinedMonitorV2ResponseProjection entities(String alias) {
        fields.add(new GraphQLResponseField("entities")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection projects() {
        return projects(null);
    }

    public UserDefinedMonitorV2ResponseProjection projects(String alias) {
        fields.add(new GraphQLResponseField("projects")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection datasets() {
        return datasets(null);
    }

    public UserDefinedMonitorV2ResponseProjection datasets(String alias) {
        fields.add(new GraphQLResponseField("datasets")
            .alias(alias));
        return this;
    }

    /**
     * Object-valued fields have no no-argument form: a sub-projection must be supplied to say
     * which of the child's fields to fetch.
     */
    public UserDefinedMonitorV2ResponseProjection comparisons(CustomRuleComparisonResponseProjection subProjection) {
        return comparisons(null, subProjection);
    }

    /**
     * The alias and the child projection are attached to the same field entry, so the child's
     * selection is nested under this field in the query.
     */
    public UserDefinedMonitorV2ResponseProjection comparisons(String alias, CustomRuleComparisonResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("comparisons")
            .alias(alias)
            .projection(subProjection));
        return this;
    }

    /**
     * This takes the same child projection type as comparisons, so one
     * CustomRuleComparisonResponseProjection setup can describe either field.
     */
    public UserDefinedMonitorV2ResponseProjection ruleComparisons(CustomRuleComparisonResponseProjection subProjection) {
        return ruleComparisons(null, subProjection);
    }

    /**
     * Like comparisons, this adds a new entry on every call. all$ calls it at most once per
     * invocation, and only while the ruleComparisons counter is within maxDepth.
     */
    public UserDefinedMonitorV2ResponseProjection ruleComparisons(String alias, CustomRuleComparisonResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("ruleComparisons")
            .alias(alias)
            .projection(subProjection));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection ruleDescription() {
        return ruleDescription(null);
    }

    public UserDefinedMonitorV2ResponseProjection ruleDescription(String alias) {
        fields.add(new GraphQLResponseField("ruleDescription")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection ruleVariables() {
        return ruleVariables(null);
    }

    public UserDefinedMonitorV2ResponseProjection ruleVariables(String alias) {
        fields.add(new GraphQLResponseField("ruleVariables")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection monitorType() {
        return monitorType(null);
    }

    public UserDefinedMonitorV2ResponseProjection monitorType(String alias) {
        fields.add(new GraphQLResponseField("monitorType")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection monitorFields() {
        return monitorFields(null);
    }

    public UserDefinedMonitorV2ResponseProjection monitorFields(String alias) {
        fields.add(new GraphQLResponseField("monitorFields")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection monitorTimeAxisFieldName() {
        return monitorTimeAxisFieldName(null);
    }

    public UserDefinedMonitorV2ResponseProjection monitorTimeAxisFieldName(String alias) {
        fields.add(new GraphQLResponseField("monitorTimeAxisFieldName")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection monitorTimeAxisFieldType() {
        return monitorTimeAxisFieldType(null);
    }

    public UserDefinedMonitorV2ResponseProjection monitorTimeAxisFieldType(String alias) {
        fields.add(new GraphQLResponseField("monitorTimeAxisFieldType")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection createdTime() {
        return createdTime(null);
    }

    public UserDefinedMonitorV2ResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    public UserDefinedMonitorV2ResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection scheduleType() {
        return scheduleType(null);
    }

    public UserDefinedMonitorV2ResponseProjection scheduleType(String alias) {
        fields.add(new GraphQLResponseField("scheduleType")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection lastRun() {
        return lastRun(null);
    }

    public UserDefinedMonitorV2ResponseProjection lastRun(String alias) {
        fields.add(new GraphQLResponseField("lastRun")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection notifyRuleRunFailure() {
        return notifyRuleRunFailure(null);
    }

    public UserDefinedMonitorV2ResponseProjection notifyRuleRunFailure(String alias) {
        fields.add(new GraphQLResponseField("notifyRuleRunFailure")
            .alias(alias));
        return this;
    }

    /**
     * intervalInSeconds and intervalMinutes are separate schema fields, and all$ requests both.
     */
    public UserDefinedMonitorV2ResponseProjection intervalInSeconds() {
        return intervalInSeconds(null);
    }

    public UserDefinedMonitorV2ResponseProjection intervalInSeconds(String alias) {
        fields.add(new GraphQLResponseField("intervalInSeconds")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection prevExecutionTime() {
        return prevExecutionTime(null);
    }

    public UserDefinedMonitorV2ResponseProjection prevExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("prevExecutionTime")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection nextExecutionTime() {
        return nextExecutionTime(null);
    }

    public UserDefinedMonitorV2ResponseProjection nextExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("nextExecutionTime")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public UserDefinedMonitorV2ResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection isTemplateManaged() {
        return isTemplateManaged(null);
    }

    public UserDefinedMonitorV2ResponseProjection isTemplateManaged(String alias) {
        fields.add(new GraphQLResponseField("isTemplateManaged")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection isSnoozeable() {
        return isSnoozeable(null);
    }

    public UserDefinedMonitorV2ResponseProjection isSnoozeable(String alias) {
        fields.add(new GraphQLResponseField("isSnoozeable")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection isSnoozed() {
        return isSnoozed(null);
    }

    public UserDefinedMonitorV2ResponseProjection isSnoozed(String alias) {
        fields.add(new GraphQLResponseField("isSnoozed")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection conditionalSnooze() {
        return conditionalSnooze(null);
    }

    public UserDefinedMonitorV2ResponseProjection conditionalSnooze(String alias) {
        fields.add(new GraphQLResponseField("conditionalSnooze")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection snoozeUntilTime() {
        return snoozeUntilTime(null);
    }

    public UserDefinedMonitorV2ResponseProjection snoozeUntilTime(String alias) {
        fields.add(new GraphQLResponseField("snoozeUntilTime")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection isPaused() {
        return isPaused(null);
    }

    public UserDefinedMonitorV2ResponseProjection isPaused(String alias) {
        fields.add(new GraphQLResponseField("isPaused")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection whereCondition() {
        return whereCondition(null);
    }

    public UserDefinedMonitorV2ResponseProjection whereCondition(String alias) {
        fields.add(new GraphQLResponseField("whereCondition")
            .alias(alias));
        return this;
    }

    /**
     * usePartitionClause and whereCondition are requested independently, and neither depends on
     * the other being selected.
     */
    public UserDefinedMonitorV2ResponseProjection usePartitionClause() {
        return usePartitionClause(null);
    }

    public UserDefinedMonitorV2ResponseProjection usePartitionClause(String alias) {
        fields.add(new GraphQLResponseField("usePartitionClause")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection namespace() {
        return namespace(null);
    }

    public UserDefinedMonitorV2ResponseProjection namespace(String alias) {
        fields.add(new GraphQLResponseField("namespace")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection name() {
        return name(null);
    }

    public UserDefinedMonitorV2ResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection ruleName() {
        return ruleName(null);
    }

    public UserDefinedMonitorV2ResponseProjection ruleName(String alias) {
        fields.add(new GraphQLResponseField("ruleName")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection ruleNotes() {
        return ruleNotes(null);
    }

    public UserDefinedMonitorV2ResponseProjection ruleNotes(String alias) {
        fields.add(new GraphQLResponseField("ruleNotes")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection historyDays() {
        return historyDays(null);
    }

    public UserDefinedMonitorV2ResponseProjection historyDays(String alias) {
        fields.add(new GraphQLResponseField("historyDays")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection segmentedExpressions() {
        return segmentedExpressions(null);
    }

    public UserDefinedMonitorV2ResponseProjection segmentedExpressions(String alias) {
        fields.add(new GraphQLResponseField("segmentedExpressions")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection intervalMinutes() {
        return intervalMinutes(null);
    }

    public UserDefinedMonitorV2ResponseProjection intervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("intervalMinutes")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection aggTimeInterval() {
        return aggTimeInterval(null);
    }

    public UserDefinedMonitorV2ResponseProjection aggTimeInterval(String alias) {
        fields.add(new GraphQLResponseField("aggTimeInterval")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection severity() {
        return severity(null);
    }

    public UserDefinedMonitorV2ResponseProjection severity(String alias) {
        fields.add(new GraphQLResponseField("severity")
            .alias(alias));
        return this;
    }

    /**
     * id is a separate field from uuid and resourceId, and all$ selects all three, so a caller
     * narrowing the projection must pick the identifier it needs.
     */
    public UserDefinedMonitorV2ResponseProjection id() {
        return id(null);
    }

    public UserDefinedMonitorV2ResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection entityMcons() {
        return entityMcons(null);
    }

    public UserDefinedMonitorV2ResponseProjection entityMcons(String alias) {
        fields.add(new GraphQLResponseField("entityMcons")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection hasCustomRuleName() {
        return hasCustomRuleName(null);
    }

    public UserDefinedMonitorV2ResponseProjection hasCustomRuleName(String alias) {
        fields.add(new GraphQLResponseField("hasCustomRuleName")
            .alias(alias));
        return this;
    }

    public UserDefinedMonitorV2ResponseProjection isTransitioningDataProvider() {
        return isTransitioningDataProvider(null);
    }

    public UserDefinedMonitorV2ResponseProjection isTransitioningDataProvider(String alias) {
        fields.add(new GraphQLResponseField("isTransitioningDataProvider")
            .alias(alias));
        return this;
    }

    /**
     * The Java method cannot be named __typename, so typename stands in for the GraphQL meta-field
     * of that name.
     */
    public UserDefinedMonitorV2ResponseProjection typename() {
        return typename(null);
    }

    /**
     * The string passed here is the reserved name "__typename", not the method name. Changing it
     * would request a field the schema does not define.
     */
    public UserDefinedMonitorV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
            .alias(alias));
        return this;
    }

}
