/*
 * Builds the field selection for a data collector schedule object in a GraphQL query. Each field
 * method appends one GraphQLResponseField to the inherited fields collection and returns this, so
 * calls chain. The alias form of each method lets the field come back under another response key.
 * all$ selects every scalar field, the nested metricMonitors connection and __typename in one
 * call, and limits nesting through a counter kept on this instance. Selections only accumulate on
 * an instance; nothing here removes one.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataCollectorScheduleResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ has expanded that field on this instance.
     * It is never reset, so each repeated all$ call hands the nested projection a smaller depth
     * until the field is skipped.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default depth of 3: the first call hands metricMonitors a sub-projection built with depth 3
     * - 1 = 2.
     */
    public DataCollectorScheduleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects every field in schema order, with maxDepth capping how far nested projections
     * expand. Each call adds the scalar fields again, because nothing checks what is already
     * selected.
     */
    public DataCollectorScheduleResponseProjection all$(int maxDepth) {
        id();
        uuid();
        dcId();
        resourceId();
        connectionId();
        projectId();
        outputStream();
        outputS3Bucket();
        lastJobId();
        jobType();
        scheduleType();
        createdOn();
        lastRun();
        intervalInSeconds();
        override();
        skip();
        isDeleted();
        friendlyName();
        notes();
        limits();
        intervalCrontab();
        startTime();
        prevExecutionTime();
        nextExecutionTime();
        timezone();
        isDynamicSchedulePoller();
        minIntervalSeconds();
        deleteReason();
        skipReason();
        queuedAt();
        // The guard reads the count before it is incremented. With maxDepth 3 the field is
        // therefore expanded on the first four calls on this instance (counts 0 to 3) and skipped
        // from the fifth call on.
        if (projectionDepthOnFields.getOrDefault("DataCollectorScheduleResponseProjection.MetricMonitoringConnectionResponseProjection.metricMonitors", 0) <= maxDepth) {
            // The increment has to come before the sub-projection is built, because the depth
            // passed below reads the updated count; without it the first call would pass the full
            // maxDepth.
            projectionDepthOnFields.put("DataCollectorScheduleResponseProjection.MetricMonitoringConnectionResponseProjection.metricMonitors", projectionDepthOnFields.getOrDefault("DataCollectorScheduleResponseProjection.MetricMonitoringConnectionResponseProjection.metricMonitors", 0) + 1);
            // Worked example with maxDepth 3: the first call passes 3 - 1 = 2, the second 3 - 2 =
            // 1, the third 0 and the fourth -1. Each call builds a fresh sub-projection, which
            // starts with its own empty counter.
            metricMonitors(new MetricMonitoringConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataCollectorScheduleResponseProjection.MetricMonitoringConnectionResponseProjection.metricMonitors", 0)));
        }
        // Added after every other field, so a full selection always carries the concrete GraphQL
        // type name of the schedule.
        typename();
        return this;
    }

    /**
     * Every scalar field below follows the same pair: the no-argument form delegates with a null
     * alias, and the alias form appends the field and returns this.
     */
    public DataCollectorScheduleResponseProjection id() {
        return id(null);
    }

    public DataCollectorScheduleResponseProjection id(String alias) {
        // A new GraphQLResponseField is created on each call, so two calls with different aliases
        // select the same schema field twice under different response keys.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection uuid() {
        return uuid(null);
    }

    public DataCollectorScheduleResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection dcId() {
        return dcId(null);
    }

    public DataCollectorScheduleResponseProjection dcId(String alias) {
        fields.add(new GraphQLResponseField("dcId").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection resourceId() {
        return resourceId(null);
    }

    public DataCollectorScheduleResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection connectionId() {
        return connectionId(null);
    }

    public DataCollectorScheduleResponseProjection connectionId(String alias) {
        fields.add(new GraphQLResponseField("connectionId").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection projectId() {
        return projectId(null);
    }

    public DataCollectorScheduleResponseProjection projectId(String alias) {
        fields.add(new GraphQLResponseField("projectId").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection outputStream() {
        return outputStream(null);
    }

    public DataCollectorScheduleResponseProjection outputStream(String alias) {
        fields.add(new GraphQLResponseField("outputStream").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection outputS3Bucket() {
        return outputS3Bucket(null);
    }

    public DataCollectorScheduleResponseProjection outputS3Bucket(String alias) {
        fields.add(new GraphQLResponseField("outputS3Bucket").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection lastJobId() {
        return lastJobId(null);
    }

    public DataCollectorScheduleResponseProjection lastJobId(String alias) {
        fields.add(new GraphQLResponseField("lastJobId").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection jobType() {
        return jobType(null);
    }

    public DataCollectorScheduleResponseProjection jobType(String alias) {
        fields.add(new GraphQLResponseField("jobType").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection scheduleType() {
        return scheduleType(null);
    }

    public DataCollectorScheduleResponseProjection scheduleType(String alias) {
        fields.add(new GraphQLResponseField("scheduleType").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection createdOn() {
        return createdOn(null);
    }

    public DataCollectorScheduleResponseProjection createdOn(String alias) {
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection lastRun() {
        return lastRun(null);
    }

    public DataCollectorScheduleResponseProjection lastRun(String alias) {
        fields.add(new GraphQLResponseField("lastRun").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection intervalInSeconds() {
        return intervalInSeconds(null);
    }

    public DataCollectorScheduleResponseProjection intervalInSeconds(String alias) {
        fields.add(new GraphQLResponseField("intervalInSeconds").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection override() {
        return override(null);
    }

    public DataCollectorScheduleResponseProjection override(String alias) {
        fields.add(new GraphQLResponseField("override").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection skip() {
        return skip(null);
    }

    public DataCollectorScheduleResponseProjection skip(String alias) {
        fields.add(new GraphQLResponseField("skip").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public DataCollectorScheduleResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection friendlyName() {
        return friendlyName(null);
    }

    public DataCollectorScheduleResponseProjection friendlyName(String alias) {
        fields.add(new GraphQLResponseField("friendlyName").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection notes() {
        return notes(null);
    }

    public DataCollectorScheduleResponseProjection notes(String alias) {
        fields.add(new GraphQLResponseField("notes").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection limits() {
        return limits(null);
    }

    public DataCollectorScheduleResponseProjection limits(String alias) {
        fields.add(new GraphQLResponseField("limits").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection intervalCrontab() {
        return intervalCrontab(null);
    }

    public DataCollectorScheduleResponseProjection intervalCrontab(String alias) {
        fields.add(new GraphQLResponseField("intervalCrontab").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection startTime() {
        return startTime(null);
    }

    public DataCollectorScheduleResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection prevExecutionTime() {
        return prevExecutionTime(null);
    }

    public DataCollectorScheduleResponseProjection prevExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("prevExecutionTime").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection nextExecutionTime() {
        return nextExecutionTime(null);
    }

    public DataCollectorScheduleResponseProjection nextExecutionTime(String alias) {
        fields.add(new GraphQLResponseField("nextExecutionTime").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection timezone() {
        return timezone(null);
    }

    public DataCollectorScheduleResponseProjection timezone(String alias) {
        fields.add(new GraphQLResponseField("timezone").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection isDynamicSchedulePoller() {
        return isDynamicSchedulePoller(null);
    }

    public DataCollectorScheduleResponseProjection isDynamicSchedulePoller(String alias) {
        fields.add(new GraphQLResponseField("isDynamicSchedulePoller").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection minIntervalSeconds() {
        return minIntervalSeconds(null);
    }

    public DataCollectorScheduleResponseProjection minIntervalSeconds(String alias) {
        fields.add(new GraphQLResponseField("minIntervalSeconds").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection deleteReason() {
        return deleteReason(null);
    }

    public DataCollectorScheduleResponseProjection deleteReason(String alias) {
        fields.add(new GraphQLResponseField("deleteReason").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection skipReason() {
        return skipReason(null);
    }

    public DataCollectorScheduleResponseProjection skipReason(String alias) {
        fields.add(new GraphQLResponseField("skipReason").alias(alias));
        return this;
    }

    public DataCollectorScheduleResponseProjection queuedAt() {
        return queuedAt(null);
    }

    public DataCollectorScheduleResponseProjection queuedAt(String alias) {
        fields.add(new GraphQLResponseField("queuedAt").alias(alias));
        return this;
    }

    /**
     * The caller's sub-projection decides which connection fields come back. Unlike the path
     * through all$, no depth counting applies here.
     */
    public DataCollectorScheduleResponseProjection metricMonitors(MetricMonitoringConnectionResponseProjection subProjection) {
        // The cast to String is required because a bare null would match both this alias overload
        // and the parametrized-input overload, and the call would not compile.
        return metricMonitors((String) null, subProjection);
    }

    public DataCollectorScheduleResponseProjection metricMonitors(String alias, MetricMonitoringConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("metricMonitors").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Sends field arguments through the parametrized input. Only one three-argument overload
     * exists, so the null alias below needs no cast.
     */
    public DataCollectorScheduleResponseProjection metricMonitors(DataCollectorScheduleMetricMonitorsParametrizedInput input, MetricMonitoringConnectionResponseProjection subProjection) {
        return metricMonitors(null, input, subProjection);
    }

    public DataCollectorScheduleResponseProjection metricMonitors(String alias, DataCollectorScheduleMetricMonitorsParametrizedInput input, MetricMonitoringConnectionResponseProjection subProjection) {
        // Uses the same field name as the plain overload; only the attached parameters differ.
        // GraphQL rejects one response key selected with different arguments, so use distinct
        // aliases when both forms are used together.
        fields.add(new GraphQLResponseField("metricMonitors").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DataCollectorScheduleResponseProjection typename() {
        return typename(null);
    }

    public DataCollectorScheduleResponseProjection typename(String alias) {
        // __typename is a GraphQL meta-field that every object type exposes, so it needs no schema
        // field of its own.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
