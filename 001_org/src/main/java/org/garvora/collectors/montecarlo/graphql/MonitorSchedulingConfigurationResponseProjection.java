/*
 * Builds the set of fields to request for a monitor scheduling configuration in a GraphQL query.
 * Each field method appends a GraphQLResponseField to the inherited fields collection and returns
 * this for chaining, and all$ selects every field plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MonitorSchedulingConfigurationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonitorSchedulingConfigurationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field here is a scalar, so the selection is the same four entries for any maxDepth,
     * including the default 3 used by all$().
     */
    public MonitorSchedulingConfigurationResponseProjection all$(int maxDepth) {

        scheduleType();
        intervalMinutes();
        startTime();
        typename();
        return this;
    }

    public MonitorSchedulingConfigurationResponseProjection scheduleType() {
        return scheduleType(null);
    }

    /**
     * A null alias leaves the field unaliased; a non-null one makes the response carry the value
     * under that name instead of scheduleType.
     */
    public MonitorSchedulingConfigurationResponseProjection scheduleType(String alias) {
        fields.add(new GraphQLResponseField("scheduleType").alias(alias));
        return this;
    }

    public MonitorSchedulingConfigurationResponseProjection intervalMinutes() {
        return intervalMinutes(null);
    }

    public MonitorSchedulingConfigurationResponseProjection intervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("intervalMinutes").alias(alias));
        return this;
    }

    public MonitorSchedulingConfigurationResponseProjection startTime() {
        return startTime(null);
    }

    public MonitorSchedulingConfigurationResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public MonitorSchedulingConfigurationResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requests __typename, the GraphQL meta-field that names the object's concrete type.
     */
    public MonitorSchedulingConfigurationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
