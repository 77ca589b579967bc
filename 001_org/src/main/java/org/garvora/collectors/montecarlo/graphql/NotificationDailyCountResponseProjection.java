/*
 * Builds the GraphQL selection for a daily notification count: day, notificationCount and
 * __typename, each appended by its own chainable method with an optional alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NotificationDailyCountResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public NotificationDailyCountResponseProjection all$() {
        return all$(3);
    }

    /**
     * No field here is nested, so depthLimit is never read and every call appends the same three
     * selections in this order.
     */
    public NotificationDailyCountResponseProjection all$(int depthLimit) {
        day();
        notificationCount();
        typename();
        return this;
    }

    public NotificationDailyCountResponseProjection day() {
        return day(null);
    }

    public NotificationDailyCountResponseProjection day(String alias) {
        // The null alias from the one-argument overload is passed through to the field unchanged.
        fields.add(new GraphQLResponseField("day").alias(alias));
        return this;
    }

    public NotificationDailyCountResponseProjection notificationCount() {
        return notificationCount(null);
    }

    public NotificationDailyCountResponseProjection notificationCount(String alias) {
        fields.add(new GraphQLResponseField("notificationCount").alias(alias));
        return this;
    }

    public NotificationDailyCountResponseProjection typename() {
        return typename(null);
    }

    public NotificationDailyCountResponseProjection typename(String alias) {
        // Selects the GraphQL meta field __typename under the method name typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
