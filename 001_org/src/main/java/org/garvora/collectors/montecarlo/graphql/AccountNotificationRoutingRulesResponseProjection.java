/*
 * Builds a GraphQL field selection for a notification routing rules object by adding
 * GraphQLResponseField entries to the inherited fields collection. Each field method adds one
 * field, with an optional alias, and returns this so calls can be chained in any order. The
 * methods for object-valued fields take another projection and nest it under the field. all$
 * selects every field and builds nested projections for the object fields, bounding the recursion
 * with per-field counters that this instance keeps in a map across calls.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AccountNotificationRoutingRulesResponseProjection extends GraphQLResponseProjection {

    public AccountNotificationRoutingRulesResponseProjection() {
        super();
    }

    /**
     * Counts how often all$ on this instance has expanded each nested field. Keys join this class,
     * the sub-projection class and the field name, so createdBy and lastUpdateUser are counted
     * separately even though both use UserResponseProjection. The map lives as long as the
     * instance, so a second all$ call starts from the counts the first one left.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth budget of 3, so nested objects are expanded a few levels down before
     * all$ stops adding object fields.
     */
    @Override
    public AccountNotificationRoutingRulesResponseProjection all$() {
        return all$(3);
    }

    @Override
    public AccountNotificationRoutingRulesResponseProjection all$(int maxDepth) {
        // Scalar fields need no sub-projection, so they are added unconditionally, before and
        // between the guarded object fields.
        id();
        uuid();
        tableRules();
        tagRules();
        sqlRules();
        tableStatsRules();
        domainRules();
        monitorLabels();
        monitorLabelsMatchType();
        tableIdRules();
        anomalyTypes();
        incidentSubTypes();
        customMessage();
        // An object field is expanded only while its counter is at most maxDepth. For example, a
        // first call with maxDepth 3 finds 0, stores 1 and builds the child with all$(2). The
        // child is a new instance with an empty map, so the budget shrinks by one per level: 3, 2,
        // 1, 0, then -1. At -1 the guard 0 <= -1 fails, so that level adds no object fields.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings", 0) <= maxDepth) {
            // The counter is raised before the child depth is computed on the next line, so the
            // subtraction always uses the new count and the child gets a smaller budget than this
            // level.
            projectionDepthOnFields.put("AccountNotificationRoutingRulesResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings", projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings", 0) + 1);
            // A second all$(3) on the same instance would find 1, store 2 and pass all$(1). Once
            // the count exceeds maxDepth, repeated calls stop adding this field.
            digestSettings(new AccountNotificationDigestSettingsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings", 0)));
        }
        // Same guard as for digestSettings, with a separate counter for audience.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.MonitorLabelObjectResponseProjection.audience", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationRoutingRulesResponseProjection.MonitorLabelObjectResponseProjection.audience", projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.MonitorLabelObjectResponseProjection.audience", 0) + 1);
            audience(new MonitorLabelObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.MonitorLabelObjectResponseProjection.audience", 0)));
        }
        // Timestamp fields are plain scalars and are added without any depth check.
        createdTime();
        updatedTime();
        // createdBy has its own key, so expanding it does not use up lastUpdateUser's count, even
        // though both build a UserResponseProjection.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationRoutingRulesResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationRoutingRulesResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        // notificationSettings is the last guarded object field. It follows the same count,
        // increment and subtract steps as the fields above.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.NotificationSettingResponseProjection.notificationSettings", 0) <= maxDepth) {
            projectionDepthOnFields.put("AccountNotificationRoutingRulesResponseProjection.NotificationSettingResponseProjection.notificationSettings", projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.NotificationSettingResponseProjection.notificationSettings", 0) + 1);
            notificationSettings(new NotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationRoutingRulesResponseProjection.NotificationSettingResponseProjection.notificationSettings", 0)));
        }
        // Also requests the type name after all other fields, so every projection built by all$
        // asks for the concrete type.
        typename();
        return this;
    }

    /**
     * Each no-argument form passes a null alias to the one-argument form, so only one method per
     * field builds the GraphQLResponseField.
     */
    public AccountNotificationRoutingRulesResponseProjection id() {
        return id(null);
    }

    public AccountNotificationRoutingRulesResponseProjection id(String alias) {
        // Each call appends a new entry. Calling id twice, for example with two different aliases,
        // requests the field twice under those names.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection uuid() {
        return uuid(null);
    }

    public AccountNotificationRoutingRulesResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * The rule-list fields from here through customMessage are requested as plain scalars with no
     * sub-projection. Whatever structure they have is returned as the server sends it.
     */
    public AccountNotificationRoutingRulesResponseProjection tableRules() {
        return tableRules(null);
    }

    public AccountNotificationRoutingRulesResponseProjection tableRules(String alias) {
        fields.add(new GraphQLResponseField("tableRules").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection tagRules() {
        return tagRules(null);
    }

    public AccountNotificationRoutingRulesResponseProjection tagRules(String alias) {
        fields.add(new GraphQLResponseField("tagRules").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection sqlRules() {
        return sqlRules(null);
    }

    public AccountNotificationRoutingRulesResponseProjection sqlRules(String alias) {
        fields.add(new GraphQLResponseField("sqlRules").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection tableStatsRules() {
        return tableStatsRules(null);
    }

    public AccountNotificationRoutingRulesResponseProjection tableStatsRules(String alias) {
        fields.add(new GraphQLResponseField("tableStatsRules").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection domainRules() {
        return domainRules(null);
    }

    public AccountNotificationRoutingRulesResponseProjection domainRules(String alias) {
        fields.add(new GraphQLResponseField("domainRules").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection monitorLabels() {
        return monitorLabels(null);
    }

    public AccountNotificationRoutingRulesResponseProjection monitorLabels(String alias) {
        fields.add(new GraphQLResponseField("monitorLabels").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection monitorLabelsMatchType() {
        return monitorLabelsMatchType(null);
    }

    public AccountNotificationRoutingRulesResponseProjection monitorLabelsMatchType(String alias) {
        fields.add(new GraphQLResponseField("monitorLabelsMatchType").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection tableIdRules() {
        return tableIdRules(null);
    }

    public AccountNotificationRoutingRulesResponseProjection tableIdRules(String alias) {
        fields.add(new GraphQLResponseField("tableIdRules").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection anomalyTypes() {
        return anomalyTypes(null);
    }

    public AccountNotificationRoutingRulesResponseProjection anomalyTypes(String alias) {
        fields.add(new GraphQLResponseField("anomalyTypes").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection incidentSubTypes() {
        return incidentSubTypes(null);
    }

    public AccountNotificationRoutingRulesResponseProjection incidentSubTypes(String alias) {
        fields.add(new GraphQLResponseField("incidentSubTypes").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection customMessage() {
        return customMessage(null);
    }

    public AccountNotificationRoutingRulesResponseProjection customMessage(String alias) {
        fields.add(new GraphQLResponseField("customMessage").alias(alias));
        return this;
    }

    /**
     * Object fields have no no-argument form. The caller must supply the sub-projection that says
     * which inner fields to fetch.
     */
    public AccountNotificationRoutingRulesResponseProjection digestSettings(AccountNotificationDigestSettingsResponseProjection subProjection) {
        return digestSettings(null, subProjection);
    }

    public AccountNotificationRoutingRulesResponseProjection digestSettings(String alias, AccountNotificationDigestSettingsResponseProjection subProjection) {
        // projection attaches the sub-projection, so its selected fields are nested inside
        // digestSettings in the query. The argument is passed on without a null check.
        fields.add(new GraphQLResponseField("digestSettings").alias(alias).projection(subProjection));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection audience(MonitorLabelObjectResponseProjection subProjection) {
        return audience(null, subProjection);
    }

    /**
     * Expects a MonitorLabelObjectResponseProjection, so the selection under audience can only use
     * that type's field methods.
     */
    public AccountNotificationRoutingRulesResponseProjection audience(String alias, MonitorLabelObjectResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("audience").alias(alias).projection(subProjection));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * The alias, when given, renames the field in the response, letting the same field appear more
     * than once under different keys.
     */
    public AccountNotificationRoutingRulesResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public AccountNotificationRoutingRulesResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    /**
     * createdBy and lastUpdateUser accept the same projection type. A caller can therefore build
     * one UserResponseProjection and pass it to both, and the same inner selection is then
     * attached twice.
     */
    public AccountNotificationRoutingRulesResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    /**
     * Mirrors createdBy but records the field name lastUpdateUser, which the server resolves
     * independently.
     */
    public AccountNotificationRoutingRulesResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection notificationSettings(NotificationSettingResponseProjection subProjection) {
        return notificationSettings(null, subProjection);
    }

    public AccountNotificationRoutingRulesResponseProjection notificationSettings(String alias, NotificationSettingResponseProjection subProjection) {
        // Nests the given NotificationSettingResponseProjection under notificationSettings. As
        // with the other object fields, the depth limit applies only when it is reached through
        // all$.
        fields.add(new GraphQLResponseField("notificationSettings").alias(alias).projection(subProjection));
        return this;
    }

    public AccountNotificationRoutingRulesResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requests the GraphQL meta-field __typename, which the server answers with the name of the
     * object's concrete type. This is useful when a response must be mapped back to a type.
     */
    public AccountNotificationRoutingRulesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
