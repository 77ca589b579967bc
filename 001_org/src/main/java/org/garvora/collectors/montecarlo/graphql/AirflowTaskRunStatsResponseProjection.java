/*
 * Builds the field selection for an Airflow task-run statistics object in a GraphQL query. Each
 * selector method appends one field to the inherited fields list and returns this, so calls can be
 * chained, and all$ calls every selector in turn. Scalar selectors take an optional alias, and
 * their no-argument forms pass a null alias. The one nested field, urls, takes an
 * AirflowUrlsResponseProjection as its sub-selection. all$ builds that sub-selection itself with a
 * smaller depth budget, tracked in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowTaskRunStatsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field.
     * It starts empty for each new projection, so the first expansion sees 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AirflowTaskRunStatsResponseProjection all$() {
        // Default budget of 3 levels for nested sub-projections.
        return all$(3);
    }

    public AirflowTaskRunStatsResponseProjection all$(int maxDepth) {
        numRunSuccess();
        numRunFailure();
        numRunRunning();
        avgDuration();
        lastRun();
        taskId();
        dagId();
        resource_Name();
        taskMcon();
        jobMcon();
        // urls is added only while its counter is at most maxDepth, so a negative maxDepth fails
        // the check 0 <= maxDepth and leaves urls out. For example, all$(3) on a new instance sees
        // 0 <= 3, raises the counter to 1 and builds the sub-projection with all$(3 - 1) =
        // all$(2).
        if (projectionDepthOnFields.getOrDefault("AirflowTaskRunStatsResponseProjection.AirflowUrlsResponseProjection.urls", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowTaskRunStatsResponseProjection.AirflowUrlsResponseProjection.urls", projectionDepthOnFields.getOrDefault("AirflowTaskRunStatsResponseProjection.AirflowUrlsResponseProjection.urls", 0) + 1);
            // The counter is read again after the increment. A second all$(3) on the same instance
            // therefore passes 3 - 2 = 1 and appends urls again.
            urls(new AirflowUrlsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowTaskRunStatsResponseProjection.AirflowUrlsResponseProjection.urls", 0)));
        }
        typename();
        return this;
    }

    public AirflowTaskRunStatsResponseProjection numRunSuccess() {
        return numRunSuccess(null);
    }

    public AirflowTaskRunStatsResponseProjection numRunSuccess(String alias) {
        fields.add(new GraphQLResponseField("numRunSuccess").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection numRunFailure() {
        return numRunFailure(null);
    }

    public AirflowTaskRunStatsResponseProjection numRunFailure(String alias) {
        fields.add(new GraphQLResponseField("numRunFailure").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection numRunRunning() {
        return numRunRunning(null);
    }

    public AirflowTaskRunStatsResponseProjection numRunRunning(String alias) {
        fields.add(new GraphQLResponseField("numRunRunning").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection avgDuration() {
        return avgDuration(null);
    }

    public AirflowTaskRunStatsResponseProjection avgDuration(String alias) {
        fields.add(new GraphQLResponseField("avgDuration").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection lastRun() {
        return lastRun(null);
    }

    public AirflowTaskRunStatsResponseProjection lastRun(String alias) {
        fields.add(new GraphQLResponseField("lastRun").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection taskId() {
        return taskId(null);
    }

    public AirflowTaskRunStatsResponseProjection taskId(String alias) {
        fields.add(new GraphQLResponseField("taskId").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection dagId() {
        return dagId(null);
    }

    public AirflowTaskRunStatsResponseProjection dagId(String alias) {
        fields.add(new GraphQLResponseField("dagId").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection resource_Name() {
        return resource_Name(null);
    }

    public AirflowTaskRunStatsResponseProjection resource_Name(String alias) {
        fields.add(new GraphQLResponseField("resource_Name").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection taskMcon() {
        return taskMcon(null);
    }

    public AirflowTaskRunStatsResponseProjection taskMcon(String alias) {
        fields.add(new GraphQLResponseField("taskMcon").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection jobMcon() {
        return jobMcon(null);
    }

    public AirflowTaskRunStatsResponseProjection jobMcon(String alias) {
        fields.add(new GraphQLResponseField("jobMcon").alias(alias));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection urls(AirflowUrlsResponseProjection subProjection) {
        return urls(null, subProjection);
    }

    public AirflowTaskRunStatsResponseProjection urls(String alias, AirflowUrlsResponseProjection subProjection) {
        // The sub-projection is attached to urls, so the fields it selected become the nested
        // selection set of urls.
        fields.add(new GraphQLResponseField("urls").alias(alias).projection(subProjection));
        return this;
    }

    public AirflowTaskRunStatsResponseProjection typename() {
        return typename(null);
    }

    public AirflowTaskRunStatsResponseProjection typename(String alias) {
        // The Java method is named typename, but the field sent is the GraphQL meta-field
        // __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
