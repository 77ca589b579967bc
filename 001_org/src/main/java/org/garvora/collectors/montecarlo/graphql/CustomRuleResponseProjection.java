/*
 * Builds the selection set for a custom-rule object in a GraphQL query. Each method adds one
 * requested field, optionally under an alias, to the field collection inherited from
 * GraphQLResponseProjection, then returns the same instance so calls can be chained. Fields that
 * hold nested objects take a child projection, and two of them can also take parameter input for
 * field arguments. all$ selects every field at once and recurses into child projections under a
 * depth budget. That budget shrinks at each level and is counted per instance in a map, so fields
 * that refer back to this type, such as generatedBy, stop after a few levels instead of recursing
 * without end.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Every selector is a pair of methods. The no-alias form delegates to the alias form with null,
 * and the alias form builds one GraphQLResponseField, adds it and returns this. Fields are added
 * in call order.
 */
public class CustomRuleResponseProjection extends GraphQLResponseProjection {
    /**
     * Maps a key naming this type, the child projection type and the field to how many times all$
     * on this instance has expanded that field. Each nested field has its own key, so
     * scheduleConfig and dataCollectionScheduleConfig are counted separately even though they
     * share a child type. The map lives as long as the instance and is never reset, so repeated
     * all$ calls on one object see the earlier counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default entry point with a budget of 3. On a fresh instance, generatedBy is expanded through
     * child budgets 2, 1, 0 and -1, and the -1 level selects only plain fields.
     */
    public CustomRuleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects every field of the type, recursing into nested ones. Before a nested field is
     * expanded, its counter must be at most maxDepth. The counter is then incremented, and the
     * child receives maxDepth minus the new count. A negative maxDepth skips every nested field,
     * because each counter starts at 0. maxDepth 0 still expands each nested field once, with a
     * child budget of -1. Each call adds all plain fields again whatever the counters hold.
     */
    public CustomRuleResponseProjection all$(int maxDepth) {
        // Plain fields are added directly with no alias. Their position among the nested blocks
        // fixes the order of the selection.
        id();
        uuid();
        accountUuid();
        projects();
        datasets();
        isDeleted();
        description();
        notes();
        labels();
        isTemplateManaged();
        namespace();
        severity();
        // Guard against over-expansion. On a fresh instance the count is 0, so the block runs for
        // any maxDepth of 0 or more.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0) <= maxDepth) {
            // The increment has to happen before the child is built, because the next line reads
            // the updated count to size the child's budget. With maxDepth 3 the count goes from 0
            // to 1, and the child is built with all$(2).
            projectionDepthOnFields.put("CustomRuleResponseProjection.CustomRuleComparisonResponseProjection.comparisons", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0) + 1);
            // The child is a new instance with an empty map of its own, so its counters start at
            // 0. Only its budget argument carries the depth limit down.
            comparisons(new CustomRuleComparisonResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleComparisonResponseProjection.comparisons", 0)));
        }
        ruleType();
        warehouseUuid();
        intervalMinutes();
        intervalCrontab();
        startTime();
        timezone();
        creatorId();
        updaterId();
        prevExecutionTime();
        nextExecutionTime();
        lastCheckTimestamp();
        createdTime();
        updatedTime();
        isPaused();
        snoozeUntilTime();
        slackSnoozeUser();
        conditionalSnooze();
        eventRollupUntilChanged();
        eventRollupCount();
        notifyRuleRunFailure();
        dcScheduleUuid();
        dataCollectionDcScheduleUuid();
        customSql();
        override();
        variables();
        fields();
        // generatedBy points back to this same type, so this block is the one that needs the
        // budget to end recursion. Each nested level receives one less than its parent, and at -1
        // the guard fails.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleResponseProjection.generatedBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.CustomRuleResponseProjection.generatedBy", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleResponseProjection.generatedBy", 0) + 1);
            // Worked trace for all$(3) on a fresh object: the count becomes 1 and the child gets
            // 2. That child's count becomes 1 and its child gets 1, whose child gets 0. In all$(0)
            // the guard 0 <= 0 passes, so one more child runs with -1, which adds only plain
            // fields.
            generatedBy(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleResponseProjection.generatedBy", 0)));
        }
        entities();
        ruleName();
        sequenceNumber();
        systemSnoozeUntilTime();
        queryResultType();
        customSamplingSql();
        // generatedRules is expanded through the no-argument overload, so all$ never attaches
        // CustomRuleGeneratedRulesParametrizedInput. Callers who need arguments must call the
        // parametrized overload themselves.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleConnectionResponseProjection.generatedRules", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.CustomRuleConnectionResponseProjection.generatedRules", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleConnectionResponseProjection.generatedRules", 0) + 1);
            generatedRules(new CustomRuleConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleConnectionResponseProjection.generatedRules", 0)));
        }
        // queries follows the same rule as generatedRules: it is selected without arguments and
        // with its own counter key.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleQueryConnectionResponseProjection.queries", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.CustomRuleQueryConnectionResponseProjection.queries", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleQueryConnectionResponseProjection.queries", 0) + 1);
            queries(new CustomRuleQueryConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.CustomRuleQueryConnectionResponseProjection.queries", 0)));
        }
        entityMcons();
        renderedCustomSql();
        // scheduleConfig and dataCollectionScheduleConfig (below) both use
        // ScheduleConfigOutputResponseProjection but have different keys. Expanding one therefore
        // does not use up the other's budget.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0) + 1);
            scheduleConfig(new ScheduleConfigOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.ScheduleConfigOutputResponseProjection.scheduleConfig", 0)));
        }
        // Same guard, increment and child-budget steps as scheduleConfig, applied under the
        // dataCollectionScheduleConfig key.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.ScheduleConfigOutputResponseProjection.dataCollectionScheduleConfig", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.ScheduleConfigOutputResponseProjection.dataCollectionScheduleConfig", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.ScheduleConfigOutputResponseProjection.dataCollectionScheduleConfig", 0) + 1);
            dataCollectionScheduleConfig(new ScheduleConfigOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.ScheduleConfigOutputResponseProjection.dataCollectionScheduleConfig", 0)));
        }
        // Each nested block follows the same three steps: check the counter against maxDepth,
        // increment it, then build the child with maxDepth minus the new count. A new nested field
        // added here needs a key of its own, following the same pattern.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0) + 1);
            notificationSettings(new AccountNotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.AccountNotificationSettingResponseProjection.notificationSettings", 0)));
        }
        isSnoozed();
        // Nested blocks are interleaved with plain fields rather than grouped, so moving a block
        // changes the order in which fields appear in the selection.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.FieldMetricOutputResponseProjection.fieldMetric", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.FieldMetricOutputResponseProjection.fieldMetric", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.FieldMetricOutputResponseProjection.fieldMetric", 0) + 1);
            fieldMetric(new FieldMetricOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.FieldMetricOutputResponseProjection.fieldMetric", 0)));
        }
        // With the default budget of 3 on a fresh instance, this child is built with all$(2), like
        // every other first-level nested field.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.FieldQueryParametersOutputResponseProjection.fieldQueryParameters", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.FieldQueryParametersOutputResponseProjection.fieldQueryParameters", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.FieldQueryParametersOutputResponseProjection.fieldQueryParameters", 0) + 1);
            fieldQueryParameters(new FieldQueryParametersOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.FieldQueryParametersOutputResponseProjection.fieldQueryParameters", 0)));
        }
        queryTemplateId();
        // Same depth handling for queryTemplateVariableValues, which sits between the plain fields
        // queryTemplateId and suggestedCustomSamplingSql.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.QueryTemplateVariableValueOutputResponseProjection.queryTemplateVariableValues", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.QueryTemplateVariableValueOutputResponseProjection.queryTemplateVariableValues", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.QueryTemplateVariableValueOutputResponseProjection.queryTemplateVariableValues", 0) + 1);
            queryTemplateVariableValues(new QueryTemplateVariableValueOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.QueryTemplateVariableValueOutputResponseProjection.queryTemplateVariableValues", 0)));
        }
        suggestedCustomSamplingSql();
        // Last nested field. After it come only plain fields, which are added even when every
        // guard above has failed.
        if (projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.QuerySelectionResponseProjection.selection", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleResponseProjection.QuerySelectionResponseProjection.selection", projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.QuerySelectionResponseProjection.selection", 0) + 1);
            selection(new QuerySelectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleResponseProjection.QuerySelectionResponseProjection.selection", 0)));
        }
        isOotbReplacement();
        connectionId();
        // __typename is the standard GraphQL meta-field naming the concrete object type. all$
        // selects it last.
        typename();
        return this;
    }

    /**
     * Passing null as the alias leaves the field unaliased, so the response key is the field name
     * itself.
     */
    public CustomRuleResponseProjection id() {
        return id(null);
    }

    /**
     * An alias renames the field in the response. Selecting the same field twice under different
     * aliases requires two calls to this form.
     */
    public CustomRuleResponseProjection id(String alias) {
        // fields here is the collection inherited from the base projection, not the method named
        // fields. Java keeps field and method names apart, so both can exist.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection uuid() {
        return uuid(null);
    }

    public CustomRuleResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection accountUuid() {
        return accountUuid(null);
    }

    public CustomRuleResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection projects() {
        return projects(null);
    }

    public CustomRuleResponseProjection projects(String alias) {
        fields.add(new GraphQLResponseField("projects").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection datasets() {
        return datasets(null);
    }

    public CustomRuleResponseProjection datasets(String alias) {
        fields.add(new GraphQLResponseField("datasets").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public CustomRuleResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection description() {
        return description(null);
    }

    public CustomRuleResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection notes() {
        return notes(null);
    }

    public CustomRuleResponseProjection notes(String alias) {
        fields.add(new GraphQLResponseField("notes").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection labels() {
        return labels(null);
    }

    public CustomRuleResponseProjection labels(String alias) {
        fields.add(new GraphQLResponseField("labels").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection isTemplateManaged() {
        return isTemplateManaged(null);
    }

    public CustomRuleResponseProjection isTemplateManaged(String alias) {
        fields.add(new GraphQLResponseField("isTemplateManaged").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection namespace() {
        return namespace(null);
    }

    public CustomRuleResponseProjection namespace(String alias) {
        fields.add(new GraphQLResponseField("namespace").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection severity() {
        return severity(null);
    }

    public CustomRuleResponseProjection severity(String alias) {
        fields.add(new GraphQLResponseField("severity").alias(alias));
        return this;
    }

    /**
     * Nested-object selector: a child projection must be supplied, because an object field cannot
     * be selected without sub-fields.
     */
    public CustomRuleResponseProjection comparisons(CustomRuleComparisonResponseProjection subProjection) {
        return comparisons(null, subProjection);
    }

    /**
     * The child projection is attached to the field, so its own selection is nested under
     * comparisons.
     */
    public CustomRuleResponseProjection comparisons(String alias, CustomRuleComparisonResponseProjection subProjection) {
        // alias and projection are chained on the same GraphQLResponseField before it is added.
        // The child must be fully built before this call, because it is the object passed in.
        fields.add(new GraphQLResponseField("comparisons").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleResponseProjection ruleType() {
        return ruleType(null);
    }

    public CustomRuleResponseProjection ruleType(String alias) {
        fields.add(new GraphQLResponseField("ruleType").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection warehouseUuid() {
        return warehouseUuid(null);
    }

    public CustomRuleResponseProjection warehouseUuid(String alias) {
        fields.add(new GraphQLResponseField("warehouseUuid").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection intervalMinutes() {
        return intervalMinutes(null);
    }

    public CustomRuleResponseProjection intervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("intervalMinutes").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection intervalCrontab() {
        return intervalCrontab(null);
    }

    public CustomRuleResponseProjection intervalCrontab(String alias) {
        fields.add(new GraphQLResponseField("intervalCrontab").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection startTime() {
        return startTime(null);
    }

    public CustomRuleResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection timezone() {
        return timezone(null);
    }

    public CustomRuleResponseProjection timezone(String alias) {
        fields.add(new GraphQLResponseField("timezone").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection creatorId() {
        return creatorId(null);
    }

    public CustomRuleResponseProjection creatorId(String alias) {
        fields.add(new GraphQLResponseField("creatorId").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection updaterId() {
        return updaterId(null);
    }

    public CustomRuleResponseProjection updaterId(String alias) {
        fields.add(new GraphQLResponseField("updaterId").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection prevExecutionTime() {
        return prevExecutionTime(null);
    }

    public CustomRuleResponseProjection prevExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("prevExecutionTime").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection nextExecutionTime() {
        return nextExecutionTime(null);
    }

    public CustomRuleResponseProjection nextExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("nextExecutionTime").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection lastCheckTimestamp() {
        return lastCheckTimestamp(null);
    }

    public CustomRuleResponseProjection lastCheckTimestamp(String alias) {
        fields.add(new GraphQLResponseField("lastCheckTimestamp").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection createdTime() {
        return createdTime(null);
    }

    public CustomRuleResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public CustomRuleResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection isPaused() {
        return isPaused(null);
    }

    public CustomRuleResponseProjection isPaused(String alias) {
        fields.add(new GraphQLResponseField("isPaused").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection snoozeUntilTime() {
        return snoozeUntilTime(null);
    }

    public CustomRuleResponseProjection snoozeUntilTime(String alias) {
        fields.add(new GraphQLResponseField("snoozeUntilTime").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection slackSnoozeUser() {
        return slackSnoozeUser(null);
    }

    public CustomRuleResponseProjection slackSnoozeUser(String alias) {
        fields.add(new GraphQLResponseField("slackSnoozeUser").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection conditionalSnooze() {
        return conditionalSnooze(null);
    }

    public CustomRuleResponseProjection conditionalSnooze(String alias) {
        fields.add(new GraphQLResponseField("conditionalSnooze").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection eventRollupUntilChanged() {
        return eventRollupUntilChanged(null);
    }

    public CustomRuleResponseProjection eventRollupUntilChanged(String alias) {
        fields.add(new GraphQLResponseField("eventRollupUntilChanged").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection eventRollupCount() {
        return eventRollupCount(null);
    }

    public CustomRuleResponseProjection eventRollupCount(String alias) {
        fields.add(new GraphQLResponseField("eventRollupCount").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection notifyRuleRunFailure() {
        return notifyRuleRunFailure(null);
    }

    public CustomRuleResponseProjection notifyRuleRunFailure(String alias) {
        fields.add(new GraphQLResponseField("notifyRuleRunFailure").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection dcScheduleUuid() {
        return dcScheduleUuid(null);
    }

    public CustomRuleResponseProjection dcScheduleUuid(String alias) {
        fields.add(new GraphQLResponseField("dcScheduleUuid").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection dataCollectionDcScheduleUuid() {
        return dataCollectionDcScheduleUuid(null);
    }

    public CustomRuleResponseProjection dataCollectionDcScheduleUuid(String alias) {
        fields.add(new GraphQLResponseField("dataCollectionDcScheduleUuid").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection customSql() {
        return customSql(null);
    }

    public CustomRuleResponseProjection customSql(String alias) {
        fields.add(new GraphQLResponseField("customSql").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection override() {
        return override(null);
    }

    public CustomRuleResponseProjection override(String alias) {
        fields.add(new GraphQLResponseField("override").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection variables() {
        return variables(null);
    }

    public CustomRuleResponseProjection variables(String alias) {
        fields.add(new GraphQLResponseField("variables").alias(alias));
        return this;
    }

    /**
     * Adds the schema field named fields. Like the other no-argument selectors, it delegates with
     * a null alias.
     */
    public CustomRuleResponseProjection fields() {
        return fields(null);
    }

    /**
     * Alias form for the schema field fields. Its body reads the inherited collection of the same
     * name, which is not a recursive call.
     */
    public CustomRuleResponseProjection fields(String alias) {
        // The string fields is the field name sent in the query, and fields.add targets the
        // inherited collection.
        fields.add(new GraphQLResponseField("fields").alias(alias));
        return this;
    }

    /**
     * Takes a projection of this same type. Passing a projection built by all$ gives the nested
     * depth shown in the all$ trace.
     */
    public CustomRuleResponseProjection generatedBy(CustomRuleResponseProjection subProjection) {
        return generatedBy(null, subProjection);
    }

    /**
     * Callers who build the child by hand choose its depth themselves. Nothing here limits how
     * deep the chain they pass in goes.
     */
    public CustomRuleResponseProjection generatedBy(String alias, CustomRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("generatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleResponseProjection entities() {
        return entities(null);
    }

    public CustomRuleResponseProjection entities(String alias) {
        fields.add(new GraphQLResponseField("entities").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection ruleName() {
        return ruleName(null);
    }

    public CustomRuleResponseProjection ruleName(String alias) {
        fields.add(new GraphQLResponseField("ruleName").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection sequenceNumber() {
        return sequenceNumber(null);
    }

    public CustomRuleResponseProjection sequenceNumber(String alias) {
        fields.add(new GraphQLResponseField("sequenceNumber").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection systemSnoozeUntilTime() {
        return systemSnoozeUntilTime(null);
    }

    public CustomRuleResponseProjection systemSnoozeUntilTime(String alias) {
        fields.add(new GraphQLResponseField("systemSnoozeUntilTime").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection queryResultType() {
        return queryResultType(null);
    }

    public CustomRuleResponseProjection queryResultType(String alias) {
        fields.add(new GraphQLResponseField("queryResultType").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection customSamplingSql() {
        return customSamplingSql(null);
    }

    public CustomRuleResponseProjection customSamplingSql(String alias) {
        fields.add(new GraphQLResponseField("customSamplingSql").alias(alias));
        return this;
    }

    /**
     * There are two two-argument overloads: String with child and input with child.
     */
    public CustomRuleResponseProjection generatedRules(CustomRuleConnectionResponseProjection subProjection) {
        // The cast selects the String overload. A bare null would fit both String and
        // CustomRuleGeneratedRulesParametrizedInput, and the call would not compile.
        return generatedRules((String) null, subProjection);
    }

    public CustomRuleResponseProjection generatedRules(String alias, CustomRuleConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("generatedRules").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Parametrized form: the input supplies the field's arguments, and the alias is left null.
     */
    public CustomRuleResponseProjection generatedRules(CustomRuleGeneratedRulesParametrizedInput input, CustomRuleConnectionResponseProjection subProjection) {
        return generatedRules(null, input, subProjection);
    }

    /**
     * Full form, taking alias, arguments and child projection together.
     */
    public CustomRuleResponseProjection generatedRules(String alias, CustomRuleGeneratedRulesParametrizedInput input, CustomRuleConnectionResponseProjection subProjection) {
        // parameters(input) attaches the arguments to the field. The child projection is still
        // required for the nested selection.
        fields.add(new GraphQLResponseField("generatedRules").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Non-parametrized form for queries, matching the generatedRules pair above.
     */
    public CustomRuleResponseProjection queries(CustomRuleQueryConnectionResponseProjection subProjection) {
        // The same cast is needed here, because queries also has a
        // (CustomRuleQueriesParametrizedInput, child) overload.
        return queries((String) null, subProjection);
    }

    public CustomRuleResponseProjection queries(String alias, CustomRuleQueryConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("queries").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Passes the arguments through with a null alias to the three-argument form below.
     */
    public CustomRuleResponseProjection queries(CustomRuleQueriesParametrizedInput input, CustomRuleQueryConnectionResponseProjection subProjection) {
        return queries(null, input, subProjection);
    }

    /**
     * Adds queries with its alias, argument input and nested selection in a single field entry.
     */
    public CustomRuleResponseProjection queries(String alias, CustomRuleQueriesParametrizedInput input, CustomRuleQueryConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("queries").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public CustomRuleResponseProjection entityMcons() {
        return entityMcons(null);
    }

    public CustomRuleResponseProjection entityMcons(String alias) {
        fields.add(new GraphQLResponseField("entityMcons").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection renderedCustomSql() {
        return renderedCustomSql(null);
    }

    public CustomRuleResponseProjection renderedCustomSql(String alias) {
        fields.add(new GraphQLResponseField("renderedCustomSql").alias(alias));
        return this;
    }

    /**
     * Plain nested selector with no argument overloads, so null needs no cast here.
     */
    public CustomRuleResponseProjection scheduleConfig(ScheduleConfigOutputResponseProjection subProjection) {
        return scheduleConfig(null, subProjection);
    }

    public CustomRuleResponseProjection scheduleConfig(String alias, ScheduleConfigOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("scheduleConfig").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Selects dataCollectionScheduleConfig with the same child type as scheduleConfig. The two are
     * separate fields in the query.
     */
    public CustomRuleResponseProjection dataCollectionScheduleConfig(ScheduleConfigOutputResponseProjection subProjection) {
        return dataCollectionScheduleConfig(null, subProjection);
    }

    /**
     * The field name string must match the schema exactly. It differs from scheduleConfig only by
     * the dataCollection prefix.
     */
    public CustomRuleResponseProjection dataCollectionScheduleConfig(String alias, ScheduleConfigOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataCollectionScheduleConfig").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Delegates with a null alias. The child projection decides which notification-setting fields
     * are requested.
     */
    public CustomRuleResponseProjection notificationSettings(AccountNotificationSettingResponseProjection subProjection) {
        return notificationSettings(null, subProjection);
    }

    public CustomRuleResponseProjection notificationSettings(String alias, AccountNotificationSettingResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("notificationSettings").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleResponseProjection isSnoozed() {
        return isSnoozed(null);
    }

    public CustomRuleResponseProjection isSnoozed(String alias) {
        fields.add(new GraphQLResponseField("isSnoozed").alias(alias));
        return this;
    }

    /**
     * Nested selector for fieldMetric, following the same pattern as the other object fields.
     */
    public CustomRuleResponseProjection fieldMetric(FieldMetricOutputResponseProjection subProjection) {
        return fieldMetric(null, subProjection);
    }

    public CustomRuleResponseProjection fieldMetric(String alias, FieldMetricOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fieldMetric").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleResponseProjection fieldQueryParameters(FieldQueryParametersOutputResponseProjection subProjection) {
        return fieldQueryParameters(null, subProjection);
    }

    public CustomRuleResponseProjection fieldQueryParameters(String alias, FieldQueryParametersOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fieldQueryParameters").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleResponseProjection queryTemplateId() {
        return queryTemplateId(null);
    }

    public CustomRuleResponseProjection queryTemplateId(String alias) {
        fields.add(new GraphQLResponseField("queryTemplateId").alias(alias));
        return this;
    }

    /**
     * Selects queryTemplateVariableValues with the child deciding its sub-fields. It has a
     * counterpart block in all$ that has its own key.
     */
    public CustomRuleResponseProjection queryTemplateVariableValues(QueryTemplateVariableValueOutputResponseProjection subProjection) {
        return queryTemplateVariableValues(null, subProjection);
    }

    public CustomRuleResponseProjection queryTemplateVariableValues(String alias, QueryTemplateVariableValueOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("queryTemplateVariableValues").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleResponseProjection suggestedCustomSamplingSql() {
        return suggestedCustomSamplingSql(null);
    }

    public CustomRuleResponseProjection suggestedCustomSamplingSql(String alias) {
        fields.add(new GraphQLResponseField("suggestedCustomSamplingSql").alias(alias));
        return this;
    }

    /**
     * Nested selector for selection. As with every selector, it returns this so further fields can
     * be chained.
     */
    public CustomRuleResponseProjection selection(QuerySelectionResponseProjection subProjection) {
        return selection(null, subProjection);
    }

    public CustomRuleResponseProjection selection(String alias, QuerySelectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("selection").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleResponseProjection isOotbReplacement() {
        return isOotbReplacement(null);
    }

    public CustomRuleResponseProjection isOotbReplacement(String alias) {
        fields.add(new GraphQLResponseField("isOotbReplacement").alias(alias));
        return this;
    }

    public CustomRuleResponseProjection connectionId() {
        return connectionId(null);
    }

    public CustomRuleResponseProjection connectionId(String alias) {
        fields.add(new GraphQLResponseField("connectionId").alias(alias));
        return this;
    }

    /**
     * Public name is typename because Java identifiers cannot start with a double underscore by
     * convention here. The field sent is __typename.
     */
    public CustomRuleResponseProjection typename() {
        return typename(null);
    }

    public CustomRuleResponseProjection typename(String alias) {
        // This is the one selector whose method name differs from the requested field name: it
        // sends __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
