/*
 * Builds the list of fields that a GraphQL request selects on a DbtTestRunResult. Each field has
 * two methods. The no-argument form passes a null alias to the one-argument form, which appends a
 * GraphQLResponseField to the inherited fields collection and returns the same projection. Because
 * every method returns this, callers can chain calls to pick single fields, or call all$ to pick
 * all fourteen at once. The collected fields make up the selection set this projection stands for.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtTestRunResultResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DbtTestRunResult
     */
    public DbtTestRunResultResponseProjection all$() {
        // Passes a default depth of 3 to all$(int). That method selects the same fourteen fields
        // whatever depth it receives.
        return all$(3);
    }

    /**
     * Output all available fields of DbtTestRunResult
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DbtTestRunResultResponseProjection all$(int maxDepth) {
        // Selects every field in declaration order and ends with __typename. No alias is given
        // here, so each field goes through its null-alias overload. Returning the projection lets
        // further selector calls follow.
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
        modelId();
        modelName();
        typename();
        return this;
    }

    /**
     * Every no-argument selector in this class works this way: it hands null to its aliasing
     * overload, so a single code path builds each field entry.
     */
    public DbtTestRunResultResponseProjection nodeId() {
        return nodeId(null);
    }

    public DbtTestRunResultResponseProjection nodeId(String alias) {
        // The field name is spelled exactly as the schema spells it. A non-null alias changes the
        // key the server uses for this value in the response; for example, nodeId("id") requests
        // id: nodeId.
        fields.add(new GraphQLResponseField("nodeId").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection nodeName() {
        return nodeName(null);
    }

    public DbtTestRunResultResponseProjection nodeName(String alias) {
        fields.add(new GraphQLResponseField("nodeName").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection runStartedAt() {
        return runStartedAt(null);
    }

    public DbtTestRunResultResponseProjection runStartedAt(String alias) {
        fields.add(new GraphQLResponseField("runStartedAt").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection startedAt() {
        return startedAt(null);
    }

    public DbtTestRunResultResponseProjection startedAt(String alias) {
        fields.add(new GraphQLResponseField("startedAt").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection executionTime() {
        return executionTime(null);
    }

    public DbtTestRunResultResponseProjection executionTime(String alias) {
        fields.add(new GraphQLResponseField("executionTime").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection status() {
        return status(null);
    }

    public DbtTestRunResultResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection runUuid() {
        return runUuid(null);
    }

    public DbtTestRunResultResponseProjection runUuid(String alias) {
        fields.add(new GraphQLResponseField("runUuid").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection mcon() {
        return mcon(null);
    }

    public DbtTestRunResultResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection jobName() {
        return jobName(null);
    }

    public DbtTestRunResultResponseProjection jobName(String alias) {
        fields.add(new GraphQLResponseField("jobName").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection jobMcon() {
        return jobMcon(null);
    }

    public DbtTestRunResultResponseProjection jobMcon(String alias) {
        fields.add(new GraphQLResponseField("jobMcon").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection command() {
        return command(null);
    }

    public DbtTestRunResultResponseProjection command(String alias) {
        fields.add(new GraphQLResponseField("command").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection modelId() {
        return modelId(null);
    }

    public DbtTestRunResultResponseProjection modelId(String alias) {
        fields.add(new GraphQLResponseField("modelId").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection modelName() {
        return modelName(null);
    }

    public DbtTestRunResultResponseProjection modelName(String alias) {
        fields.add(new GraphQLResponseField("modelName").alias(alias));
        return this;
    }

    public DbtTestRunResultResponseProjection typename() {
        return typename(null);
    }

    public DbtTestRunResultResponseProjection typename(String alias) {
        // Requests __typename, the GraphQL meta-field that holds the name of the object's concrete
        // type. The server answers it without any schema declaration. An alias renames it too:
        // typename("kind") requests kind: __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
