/*
 * Builds the selection set for an Airflow task-run object in a GraphQL query: each method appends
 * one response field to the inherited fields collection and returns this, so calls chain. Scalar
 * fields take an optional alias, while the object fields resource, associatedTask and urls also
 * take a sub-projection describing their own nested selection. all$ selects every field, builds
 * fresh sub-projections for the object fields, and uses a per-instance counter map to limit how
 * deep those nested projections go. The order of calls sets the order in which fields are added.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowTaskRunResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested-field key, how many times all$ on this instance has built a
     * sub-projection for that field. The count both gates the field and is subtracted from depth
     * for the child. Every new sub-projection starts with its own empty map, so counts never pass
     * between levels.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3, so a fresh instance hands depth 2 to each nested projection it
     * creates.
     */
    public AirflowTaskRunResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every scalar field. An object field is added, with a new sub-projection filled by its
     * own all$, only while its counter is no greater than depth. A field that fails the gate is
     * left out entirely rather than sent with an empty selection. Calling this again on the same
     * instance adds the fields again and raises each counter by one.
     */
    public AirflowTaskRunResponseProjection all$(int depth) {
        createdTime();
        updatedTime();
        uuid();
        // On a fresh instance the count is 0, so this passes for any depth of 0 or more and fails
        // for a negative depth. A negative depth is how recursion through nested projections
        // stops.
        if (projectionDepthOnFields.getOrDefault("AirflowTaskRunResponseProjection.EtlContainerResponseProjection.resource", 0) <= depth) {
            // The count is incremented before recursing so that the child depth below reflects
            // this call. The same key string must be used in the check, the put and the
            // subtraction, or the gate and the depth fall out of step.
            projectionDepthOnFields.put("AirflowTaskRunResponseProjection.EtlContainerResponseProjection.resource", projectionDepthOnFields.getOrDefault("AirflowTaskRunResponseProjection.EtlContainerResponseProjection.resource", 0) + 1);
            // The child depth is depth minus the updated count: from all$() that is 3 - 1 = 2, and
            // a second all$(3) on this instance gives 3 - 2 = 1.
            resource(new EtlContainerResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskRunResponseProjection.EtlContainerResponseProjection.resource", 0)));
        }
        executionDate();
        startDate();
        endDate();
        success();
        state();
        dagId();
        runId();
        taskId();
        envName();
        nextRetryDate();
        attemptNumber();
        duration();
        exceptionMessage();
        payload();
        // This uses the same gate, increment and child-depth rule as resource, under its own key,
        // so each object field is counted separately.
        if (projectionDepthOnFields.getOrDefault("AirflowTaskRunResponseProjection.AirflowTaskResponseProjection.associatedTask", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskRunResponseProjection.AirflowTaskResponseProjection.associatedTask", projectionDepthOnFields.getOrDefault("AirflowTaskRunResponseProjection.AirflowTaskResponseProjection.associatedTask", 0) + 1);
            associatedTask(new AirflowTaskResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskRunResponseProjection.AirflowTaskResponseProjection.associatedTask", 0)));
        }
        id();
        // With depth 0 the check 0 <= 0 still passes, the count becomes 1, and the new urls
        // projection gets all$(-1).
        if (projectionDepthOnFields.getOrDefault("AirflowTaskRunResponseProjection.AirflowUrlsResponseProjection.urls", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskRunResponseProjection.AirflowUrlsResponseProjection.urls", projectionDepthOnFields.getOrDefault("AirflowTaskRunResponseProjection.AirflowUrlsResponseProjection.urls", 0) + 1);
            urls(new AirflowUrlsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskRunResponseProjection.AirflowUrlsResponseProjection.urls", 0)));
        }
        taskMcon();
        jobMcon();
        logUrl();
        // __typename is added last so that each returned task run states its concrete GraphQL
        // type.
        typename();
        return this;
    }

    /**
     * Each no-argument field method delegates to its alias overload with null, so only one place
     * adds the field.
     */
    public AirflowTaskRunResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * Alias overloads let a caller place a field under a different response key, or request the
     * same field twice under two keys.
     */
    public AirflowTaskRunResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public AirflowTaskRunResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection uuid() {
        return uuid(null);
    }

    public AirflowTaskRunResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * Object fields have no argument-free form, so the caller must supply the sub-projection
     * listing which nested fields to fetch.
     */
    public AirflowTaskRunResponseProjection resource(EtlContainerResponseProjection subProjection) {
        return resource(null, subProjection);
    }

    public AirflowTaskRunResponseProjection resource(String alias, EtlContainerResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("resource").alias(alias).projection(subProjection));
        return this;
    }

    public AirflowTaskRunResponseProjection executionDate() {
        return executionDate(null);
    }

    public AirflowTaskRunResponseProjection executionDate(String alias) {
        fields.add(new GraphQLResponseField("executionDate").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection startDate() {
        return startDate(null);
    }

    public AirflowTaskRunResponseProjection startDate(String alias) {
        fields.add(new GraphQLResponseField("startDate").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection endDate() {
        return endDate(null);
    }

    public AirflowTaskRunResponseProjection endDate(String alias) {
        fields.add(new GraphQLResponseField("endDate").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection success() {
        return success(null);
    }

    public AirflowTaskRunResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection state() {
        return state(null);
    }

    public AirflowTaskRunResponseProjection state(String alias) {
        fields.add(new GraphQLResponseField("state").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection dagId() {
        return dagId(null);
    }

    public AirflowTaskRunResponseProjection dagId(String alias) {
        fields.add(new GraphQLResponseField("dagId").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection runId() {
        return runId(null);
    }

    public AirflowTaskRunResponseProjection runId(String alias) {
        fields.add(new GraphQLResponseField("runId").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection taskId() {
        return taskId(null);
    }

    public AirflowTaskRunResponseProjection taskId(String alias) {
        fields.add(new GraphQLResponseField("taskId").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection envName() {
        return envName(null);
    }

    public AirflowTaskRunResponseProjection envName(String alias) {
        fields.add(new GraphQLResponseField("envName").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection nextRetryDate() {
        return nextRetryDate(null);
    }

    public AirflowTaskRunResponseProjection nextRetryDate(String alias) {
        fields.add(new GraphQLResponseField("nextRetryDate").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection attemptNumber() {
        return attemptNumber(null);
    }

    public AirflowTaskRunResponseProjection attemptNumber(String alias) {
        fields.add(new GraphQLResponseField("attemptNumber").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection duration() {
        return duration(null);
    }

    public AirflowTaskRunResponseProjection duration(String alias) {
        fields.add(new GraphQLResponseField("duration").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection exceptionMessage() {
        return exceptionMessage(null);
    }

    public AirflowTaskRunResponseProjection exceptionMessage(String alias) {
        fields.add(new GraphQLResponseField("exceptionMessage").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection payload() {
        return payload(null);
    }

    public AirflowTaskRunResponseProjection payload(String alias) {
        fields.add(new GraphQLResponseField("payload").alias(alias));
        return this;
    }

    /**
     * all$ passes a projection built by AirflowTaskResponseProjection's own all$ here, one level
     * shallower.
     */
    public AirflowTaskRunResponseProjection associatedTask(
            AirflowTaskResponseProjection subProjection) {
        return associatedTask(null, subProjection);
    }

    public AirflowTaskRunResponseProjection associatedTask(String alias,
                                                           AirflowTaskResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("associatedTask").alias(alias).projection(subProjection));
        return this;
    }

    public AirflowTaskRunResponseProjection id() {
        return id(null);
    }

    public AirflowTaskRunResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * Here the nested selection comes from an AirflowUrlsResponseProjection, with depth handled as
     * described for resource.
     */
    public AirflowTaskRunResponseProjection urls(AirflowUrlsResponseProjection subProjection) {
        return urls(null, subProjection);
    }

    public AirflowTaskRunResponseProjection urls(String alias,
                                                 AirflowUrlsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("urls").alias(alias).projection(subProjection));
        return this;
    }

    public AirflowTaskRunResponseProjection taskMcon() {
        return taskMcon(null);
    }

    public AirflowTaskRunResponseProjection taskMcon(String alias) {
        fields.add(new GraphQLResponseField("taskMcon").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection jobMcon() {
        return jobMcon(null);
    }

    public AirflowTaskRunResponseProjection jobMcon(String alias) {
        fields.add(new GraphQLResponseField("jobMcon").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection logUrl() {
        return logUrl(null);
    }

    public AirflowTaskRunResponseProjection logUrl(String alias) {
        fields.add(new GraphQLResponseField("logUrl").alias(alias));
        return this;
    }

    public AirflowTaskRunResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is a GraphQL meta field that any object type answers, so this method is valid on
     * every selection.
     */
    public AirflowTaskRunResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
