/*
 * Selects the fields of a dbt run result in a GraphQL query. There is one chaining method per
 * field, and each appends a GraphQLResponseField with an optional alias to the inherited fields
 * list. Every field is a scalar, so all$ simply adds them all in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class DbtRunResultResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates with depth 3, matching the default used by the other projections.
     */
    public DbtRunResultResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the eleven result properties plus __typename, twelve fields in all. Because there are
     * no nested fields, the output is the same for any maxDepth.
     */
    public DbtRunResultResponseProjection all$(int maxDepth) {
        nodeId();
        nodeName();
        runStartedAt();
        startedAt();
        executionTime();
        status();
        runUuid();
        mcon();
        jobName();
        jobMcon();
        command();
        typename();
        return this;
    }

    public DbtRunResultResponseProjection nodeId() {
        return nodeId(null);
    }

    /**
     * A null alias keeps the schema name in the query. A non-null alias renames the field in the
     * response.
     */
    public DbtRunResultResponseProjection nodeId(String alias) {
        fields.add(new GraphQLResponseField("nodeId").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection nodeName() {
        return nodeName(null);
    }

    public DbtRunResultResponseProjection nodeName(String alias) {
        fields.add(new GraphQLResponseField("nodeName").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection runStartedAt() {
        return runStartedAt(null);
    }

    public DbtRunResultResponseProjection runStartedAt(String alias) {
        fields.add(new GraphQLResponseField("runStartedAt").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection startedAt() {
        return startedAt(null);
    }

    public DbtRunResultResponseProjection startedAt(String alias) {
        fields.add(new GraphQLResponseField("startedAt").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection executionTime() {
        return executionTime(null);
    }

    /**
     * On the result class executionTime is a Double, while the other selected properties map to
     * strings.
     */
    public DbtRunResultResponseProjection executionTime(String alias) {
        fields.add(new GraphQLResponseField("executionTime").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection status() {
        return status(null);
    }

    public DbtRunResultResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection runUuid() {
        return runUuid(null);
    }

    public DbtRunResultResponseProjection runUuid(String alias) {
        fields.add(new GraphQLResponseField("runUuid").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection mcon() {
        return mcon(null);
    }

    public DbtRunResultResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection jobName() {
        return jobName(null);
    }

    public DbtRunResultResponseProjection jobName(String alias) {
        fields.add(new GraphQLResponseField("jobName").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection jobMcon() {
        return jobMcon(null);
    }

    public DbtRunResultResponseProjection jobMcon(String alias) {
        fields.add(new GraphQLResponseField("jobMcon").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection command() {
        return command(null);
    }

    public DbtRunResultResponseProjection command(String alias) {
        fields.add(new GraphQLResponseField("command").alias(alias));
        return this;
    }

    public DbtRunResultResponseProjection typename() {
        return typename(null);
    }

    public DbtRunResultResponseProjection typename(String alias) {
        // Selects the __typename meta-field so the response reports the concrete object type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
