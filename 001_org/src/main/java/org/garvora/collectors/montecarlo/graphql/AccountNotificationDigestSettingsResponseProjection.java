/*
 * Builds the response selection for an account notification digest setting. Each scalar method
 * appends one field to the inherited fields collection and returns this. routingRules instead
 * attaches a NotificationRoutingRuleResponseProjection as the field's sub-selection. all$ selects
 * every scalar, the nested rule and __typename, and keeps a per-instance counter map that shrinks
 * the depth budget handed to the sub-projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AccountNotificationDigestSettingsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for this instance only, how many times all$ has expanded each nested field, keyed by
     * a path string. A new projection starts with an empty map, so counts never carry over between
     * instances.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Sets a default nesting budget of 3.
     */
    public AccountNotificationDigestSettingsResponseProjection all$() {
        return all$(3);
    }

    public AccountNotificationDigestSettingsResponseProjection all$(int maxDepth) {
        id();
        intervalMinutes();
        startTime();
        prevExecutionTime();
        nextExecutionTime();
        createdTime();
        uuid();
        digestType();
        // The test uses <=, so the nested rule is still selected at maxDepth 0: a count of 0
        // passes, the count becomes 1, and the sub-projection receives -1.
        if (projectionDepthOnFields.getOrDefault("AccountNotificationDigestSettingsResponseProjection.NotificationRoutingRuleResponseProjection.routingRules", 0) <= maxDepth) {
            // The increment happens before the sub-call, so the first expansion already subtracts
            // 1: all$(3) passes 2 down. A second all$(3) on the same instance stores 2 and passes
            // 1. After the fourth call the count reaches 4, so a fifth call skips routingRules.
            projectionDepthOnFields.put("AccountNotificationDigestSettingsResponseProjection.NotificationRoutingRuleResponseProjection.routingRules", projectionDepthOnFields.getOrDefault("AccountNotificationDigestSettingsResponseProjection.NotificationRoutingRuleResponseProjection.routingRules", 0) + 1);
            // Each expansion creates a new sub-projection, whose selected fields become the
            // sub-selection of the routingRules field.
            routingRules(new NotificationRoutingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AccountNotificationDigestSettingsResponseProjection.NotificationRoutingRuleResponseProjection.routingRules", 0)));
        }
        typename();

        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection id() {
        return id(null);
    }

    public AccountNotificationDigestSettingsResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection intervalMinutes() {
        return intervalMinutes(null);
    }

    public AccountNotificationDigestSettingsResponseProjection intervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("intervalMinutes").alias(alias));
        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection startTime() {
        return startTime(null);
    }

    public AccountNotificationDigestSettingsResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection prevExecutionTime() {
        return prevExecutionTime(null);
    }

    public AccountNotificationDigestSettingsResponseProjection prevExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("prevExecutionTime").alias(alias));
        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection nextExecutionTime() {
        return nextExecutionTime(null);
    }

    public AccountNotificationDigestSettingsResponseProjection nextExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("nextExecutionTime").alias(alias));
        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection createdTime() {
        return createdTime(null);
    }

    public AccountNotificationDigestSettingsResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection uuid() {
        return uuid(null);
    }

    public AccountNotificationDigestSettingsResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection digestType() {
        return digestType(null);
    }

    public AccountNotificationDigestSettingsResponseProjection digestType(String alias) {
        fields.add(new GraphQLResponseField("digestType").alias(alias));
        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection routingRules(NotificationRoutingRuleResponseProjection subProjection) {
        // Unlike the scalar selectors, routingRules requires a sub-projection and has no form
        // without one, because an object field needs its own selection set.
        return routingRules(null, subProjection);
    }

    public AccountNotificationDigestSettingsResponseProjection routingRules(String alias, NotificationRoutingRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("routingRules").alias(alias).projection(subProjection));
        return this;
    }

    public AccountNotificationDigestSettingsResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field through which the server reports the concrete type name
     * of the returned object.
     */
    public AccountNotificationDigestSettingsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
