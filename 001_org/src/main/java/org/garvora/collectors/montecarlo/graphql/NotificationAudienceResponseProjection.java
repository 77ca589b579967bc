/*
 * Builds the selection set for a GraphQL notification-audience object. Each field method appends
 * one GraphQLResponseField to the inherited fields collection and returns this, so calls chain and
 * the order of calls is the order of selections. Scalar fields take an optional alias. Object
 * fields also take a sub-projection that says what to select inside them, and routingRules and
 * customMonitors can also carry parameterized input. all$ selects every field at once, recursing
 * into fresh sub-projections for the object fields, and keeps a per-instance counter map that
 * stops the recursion.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NotificationAudienceResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance count of how many times all$ has expanded each nested field, keyed by a string
     * that joins this class, the sub-projection class and the field name. Counts are only ever
     * raised, so they carry across repeated all$ calls on the same object. Each sub-projection
     * that all$ creates is a new instance with its own empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults the depth limit to 3.
     */
    public NotificationAudienceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Scalars are added on every call, but a nested field is added only while its counter is at
     * most depthLimit. The counter is raised before the child is built, so the child gets
     * depthLimit minus the new count. On a fresh instance with depthLimit 3, each counter goes
     * from 0 to 1 and each child gets all$(2). With depthLimit -1, the test 0 <= -1 fails, so only
     * scalars and __typename are added. Repeating all$ on this instance with limit 3 gives
     * children 1, then 0, then -1, and then it stops adding the nested fields.
     */
    public NotificationAudienceResponseProjection all$(int depthLimit) {
        uuid();
        accountUuid();
        label();
        // The same key is read, raised and read again; the third read sees the raised value, which
        // is why the first expansion passes depthLimit - 1.
        if (projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.UserResponseProjection.createdBy", 0) <= depthLimit) {
            projectionDepthOnFields.put("NotificationAudienceResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            createdBy(new UserResponseProjection().all$(depthLimit - projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.NotificationRoutingRuleConnectionResponseProjection.routingRules", 0) <= depthLimit) {
            projectionDepthOnFields.put("NotificationAudienceResponseProjection.NotificationRoutingRuleConnectionResponseProjection.routingRules", projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.NotificationRoutingRuleConnectionResponseProjection.routingRules", 0) + 1);
            routingRules(new NotificationRoutingRuleConnectionResponseProjection().all$(depthLimit - projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.NotificationRoutingRuleConnectionResponseProjection.routingRules", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.NotificationSettingResponseProjection.notificationSettings", 0) <= depthLimit) {
            projectionDepthOnFields.put("NotificationAudienceResponseProjection.NotificationSettingResponseProjection.notificationSettings", projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.NotificationSettingResponseProjection.notificationSettings", 0) + 1);
            notificationSettings(new NotificationSettingResponseProjection().all$(depthLimit - projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.NotificationSettingResponseProjection.notificationSettings", 0)));
        }
        // Scalar counts sit between the nested fields, and this sequence is the order in which the
        // fields are appended.
        routingRulesCount();
        if (projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.AudienceMonitorConnectionResponseProjection.customMonitors", 0) <= depthLimit) {
            projectionDepthOnFields.put("NotificationAudienceResponseProjection.AudienceMonitorConnectionResponseProjection.customMonitors", projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.AudienceMonitorConnectionResponseProjection.customMonitors", 0) + 1);
            customMonitors(new AudienceMonitorConnectionResponseProjection().all$(depthLimit - projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.AudienceMonitorConnectionResponseProjection.customMonitors", 0)));
        }
        customMonitorsCount();
        notificationSettingsCount();
        if (projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", 0) <= depthLimit) {
            projectionDepthOnFields.put("NotificationAudienceResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", 0) + 1);
            incidentCountHistory(new NotificationIncidentDailyCountResponseProjection().all$(depthLimit - projectionDepthOnFields.getOrDefault("NotificationAudienceResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory", 0)));
        }
        incidentCount();
        // __typename is the GraphQL meta field for the object's type name; it is added on every
        // all$ call whatever the depth.
        typename();
        return this;
    }

    /**
     * The one-argument form forwards a null alias to the two-argument form; every scalar below
     * follows this pattern.
     */
    public NotificationAudienceResponseProjection uuid() {
        return uuid(null);
    }

    public NotificationAudienceResponseProjection uuid(String alias) {
        // Each call appends a new entry to fields without looking at what is already there.
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public NotificationAudienceResponseProjection accountUuid() {
        return accountUuid(null);
    }

    public NotificationAudienceResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    public NotificationAudienceResponseProjection label() {
        return label(null);
    }

    public NotificationAudienceResponseProjection label(String alias) {
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public NotificationAudienceResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public NotificationAudienceResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        // The sub-projection becomes the nested selection under createdBy; a non-null alias
        // renames the key the field comes back under.
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationAudienceResponseProjection routingRules(NotificationRoutingRuleConnectionResponseProjection subProjection) {
        // The (String) cast picks the alias overload. A bare null would match both
        // routingRules(String, …) and the parameterized-input overload, and the compiler would
        // reject the call as ambiguous.
        return routingRules((String) null, subProjection);
    }

    public NotificationAudienceResponseProjection routingRules(String alias, NotificationRoutingRuleConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("routingRules").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationAudienceResponseProjection routingRules(NotificationAudienceRoutingRulesParametrizedInput parameterizedInput, NotificationRoutingRuleConnectionResponseProjection subProjection) {
        return routingRules(null, parameterizedInput, subProjection);
    }

    public NotificationAudienceResponseProjection routingRules(String alias, NotificationAudienceRoutingRulesParametrizedInput parameterizedInput, NotificationRoutingRuleConnectionResponseProjection subProjection) {
        // parameters attaches the input object as the field's GraphQL arguments; the overloads
        // without it select routingRules with no arguments.
        fields.add(new GraphQLResponseField("routingRules").alias(alias).parameters(parameterizedInput).projection(subProjection));
        return this;
    }

    public NotificationAudienceResponseProjection notificationSettings(NotificationSettingResponseProjection subProjection) {
        // A bare null compiles here because notificationSettings has just one two-argument
        // overload.
        return notificationSettings(null, subProjection);
    }

    public NotificationAudienceResponseProjection notificationSettings(String alias, NotificationSettingResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("notificationSettings").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationAudienceResponseProjection routingRulesCount() {
        return routingRulesCount(null);
    }

    public NotificationAudienceResponseProjection routingRulesCount(String alias) {
        fields.add(new GraphQLResponseField("routingRulesCount").alias(alias));
        return this;
    }

    public NotificationAudienceResponseProjection customMonitors(AudienceMonitorConnectionResponseProjection subProjection) {
        // The cast is needed for the same overload reason as in routingRules.
        return customMonitors((String) null, subProjection);
    }

    public NotificationAudienceResponseProjection customMonitors(String alias, AudienceMonitorConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customMonitors").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationAudienceResponseProjection customMonitors(NotificationAudienceCustomMonitorsParametrizedInput parameterizedInput, AudienceMonitorConnectionResponseProjection subProjection) {
        return customMonitors(null, parameterizedInput, subProjection);
    }

    public NotificationAudienceResponseProjection customMonitors(String alias, NotificationAudienceCustomMonitorsParametrizedInput parameterizedInput, AudienceMonitorConnectionResponseProjection subProjection) {
        // Same as the parameterized routingRules form, here adding arguments to customMonitors.
        fields.add(new GraphQLResponseField("customMonitors").alias(alias).parameters(parameterizedInput).projection(subProjection));
        return this;
    }

    public NotificationAudienceResponseProjection customMonitorsCount() {
        return customMonitorsCount(null);
    }

    public NotificationAudienceResponseProjection customMonitorsCount(String alias) {
        fields.add(new GraphQLResponseField("customMonitorsCount").alias(alias));
        return this;
    }

    public NotificationAudienceResponseProjection notificationSettingsCount() {
        return notificationSettingsCount(null);
    }

    public NotificationAudienceResponseProjection notificationSettingsCount(String alias) {
        fields.add(new GraphQLResponseField("notificationSettingsCount").alias(alias));
        return this;
    }

    /**
     * all$ builds this daily-count sub-projection with the reduced depth limit, like the other
     * nested fields.
     */
    public NotificationAudienceResponseProjection incidentCountHistory(NotificationIncidentDailyCountResponseProjection subProjection) {
        return incidentCountHistory(null, subProjection);
    }

    public NotificationAudienceResponseProjection incidentCountHistory(String alias, NotificationIncidentDailyCountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidentCountHistory").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationAudienceResponseProjection incidentCount() {
        return incidentCount(null);
    }

    public NotificationAudienceResponseProjection incidentCount(String alias) {
        fields.add(new GraphQLResponseField("incidentCount").alias(alias));
        return this;
    }

    public NotificationAudienceResponseProjection typename() {
        return typename(null);
    }

    public NotificationAudienceResponseProjection typename(String alias) {
        // The method is named typename, but the selected field is the double-underscore
        // __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
