/*
 * Describes which fields of a schedule configuration a GraphQL query should return. Each selector
 * method appends one field to the inherited fields collection and returns this, so calls can be
 * chained, and the order of the calls is the order the fields are added. The all$ methods chain
 * through every selector in turn.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ScheduleConfigOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates to all$(int) with a depth of 3.
     */
    public ScheduleConfigOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects all six schedule fields and then __typename, in a fixed order; none of these fields
     * takes a sub-projection.
     */
    public ScheduleConfigOutputResponseProjection all$(int maxDepth) {
        scheduleType();
        intervalMinutes();
        intervalCrontab();
        startTime();
        minIntervalMinutes();
        timezone();
        typename();
        return this;
    }

    /**
     * Each no-argument selector calls its alias overload with null, so the field is requested
     * without an alias.
     */
    public ScheduleConfigOutputResponseProjection scheduleType() {
        return scheduleType(null);
    }

    /**
     * Wraps the schema field name in a GraphQLResponseField carrying the given alias and adds it
     * to the projection.
     */
    public ScheduleConfigOutputResponseProjection scheduleType(String alias) {
        fields.add(new GraphQLResponseField("scheduleType").alias(alias));
        return this;
    }

    public ScheduleConfigOutputResponseProjection intervalMinutes() {
        return intervalMinutes(null);
    }

    public ScheduleConfigOutputResponseProjection intervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("intervalMinutes").alias(alias));
        return this;
    }

    public ScheduleConfigOutputResponseProjection intervalCrontab() {
        return intervalCrontab(null);
    }

    public ScheduleConfigOutputResponseProjection intervalCrontab(String alias) {
        fields.add(new GraphQLResponseField("intervalCrontab").alias(alias));
        return this;
    }

    public ScheduleConfigOutputResponseProjection startTime() {
        return startTime(null);
    }

    public ScheduleConfigOutputResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public ScheduleConfigOutputResponseProjection minIntervalMinutes() {
        return minIntervalMinutes(null);
    }

    public ScheduleConfigOutputResponseProjection minIntervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("minIntervalMinutes").alias(alias));
        return this;
    }

    public ScheduleConfigOutputResponseProjection timezone() {
        return timezone(null);
    }

    public ScheduleConfigOutputResponseProjection timezone(String alias) {
        fields.add(new GraphQLResponseField("timezone").alias(alias));
        return this;
    }

    public ScheduleConfigOutputResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta field that asks the server to report the concrete type name
     * of the object.
     */
    public ScheduleConfigOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
