/*
 * Builds the selection set for a notification record count result. Each method appends one field,
 * optionally aliased, to the inherited fields collection and returns this projection for chaining.
 * all$ selects every field in a fixed order: accountUuid, audienceUuid, incidentNotifications,
 * digestNotifications, then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NotificationRecordCountResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    /**
     * Defaults to depth 3, but all five fields are scalars with no sub-projection, so the depth
     * value does not alter the selection.
     */
    public NotificationRecordCountResponseProjection all$() {
        return all$(3);
    }

    public NotificationRecordCountResponseProjection all$(int maxDepth) {
        accountUuid();
        audienceUuid();
        incidentNotifications();
        digestNotifications();
        typename();
        return this;
    }

    /**
     * Account that will receive alerts
     */
    public NotificationRecordCountResponseProjection accountUuid() {
        return accountUuid(null);
    }

    /**
     * Account that will receive alerts
     */
    public NotificationRecordCountResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    /**
     * Audience that will receive alerts
     */
    public NotificationRecordCountResponseProjection audienceUuid() {
        return audienceUuid(null);
    }

    /**
     * Audience that will receive alerts
     */
    public NotificationRecordCountResponseProjection audienceUuid(String alias) {
        fields.add(new GraphQLResponseField("audienceUuid").alias(alias));
        return this;
    }

    /**
     * Notification counts are selected like any other scalar; the no-alias form passes null
     * through to the aliasing overload.
     */
    public NotificationRecordCountResponseProjection incidentNotifications() {
        return incidentNotifications(null);
    }

    public NotificationRecordCountResponseProjection incidentNotifications(String alias) {
        fields.add(new GraphQLResponseField("incidentNotifications").alias(alias));
        return this;
    }

    public NotificationRecordCountResponseProjection digestNotifications() {
        return digestNotifications(null);
    }

    public NotificationRecordCountResponseProjection digestNotifications(String alias) {
        fields.add(new GraphQLResponseField("digestNotifications").alias(alias));
        return this;
    }

    public NotificationRecordCountResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requests __typename, the GraphQL meta-field that gives the concrete type name of the
     * returned object, under the given alias.
     */
    public NotificationRecordCountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
