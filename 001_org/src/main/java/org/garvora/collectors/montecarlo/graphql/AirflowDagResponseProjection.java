/*
 * Builds the GraphQL selection set for an Airflow DAG object by adding field entries to the
 * inherited fields collection, with every selector returning this so calls can be chained. Leaf
 * fields are added by name, and nested object fields take a child projection that lists the
 * child's own fields. all$ selects every leaf field and, for the six nested fields, creates a
 * fresh child projection and calls its all$ with a smaller depth, so the query tree ends after a
 * bounded number of levels. The per-instance depth map decides whether each nested field is
 * expanded and how much depth its child receives.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowDagResponseProjection extends GraphQLResponseProjection{
    /**
     * Holds, for each nested field key, how many times all$ on this instance has expanded it. Each
     * child projection is a new object with its own empty map, so counts never pass between
     * levels; the shrinking maxDepth argument limits recursion across levels. Keys join this
     * class, the child class and the field name, so sourceTables and destTables keep separate
     * counts even though both use WarehouseTableResponseProjection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default depth 3: the runs child gets 2, its edges child 1, and the edge's node child 0.
     */
    public AirflowDagResponseProjection all$() {
        return all$(3);
    }

    /**
     * Leaf fields are added at any depth, including negative ones, and only the nested expansions
     * are gated. On a first call every count is 0, so each guard passes for maxDepth >= 0 and its
     * child receives maxDepth - 1. With maxDepth 0 a child gets -1, and there 0 <= -1 fails, so
     * that child adds only leaf fields. A second all$ on the same instance finds count 1, passes
     * only when maxDepth >= 1, and passes maxDepth - 2 down.
     */
    public AirflowDagResponseProjection all$(int maxDepth) {
        id();
        createdTime();
        updatedTime();
        // The count is stored before the child is built, so the child depth is read after the
        // increment; the child therefore always gets less depth than this level, which is what
        // ends the recursion.
        if(projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowDagResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.AccountResponseProjection.account", 0)));
        }
        generatesIncidents();
        uuid();
        if(projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.EtlContainerResponseProjection.resource", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowDagResponseProjection.EtlContainerResponseProjection.resource", projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.EtlContainerResponseProjection.resource", 0) + 1);
            resource(new EtlContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.EtlContainerResponseProjection.resource", 0)));
        }
        mcon();
        dagId();
        envName();
        if(projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.AirflowDagRunConnectionResponseProjection.runs", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowDagResponseProjection.AirflowDagRunConnectionResponseProjection.runs", projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.AirflowDagRunConnectionResponseProjection.runs", 0) + 1);
            // Uses the overload without arguments, so runs is requested with no parameters.
            runs(new AirflowDagRunConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.AirflowDagRunConnectionResponseProjection.runs", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.AirflowTaskResponseProjection.tasks", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowDagResponseProjection.AirflowTaskResponseProjection.tasks", projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.AirflowTaskResponseProjection.tasks", 0) + 1);
            tasks(new AirflowTaskResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.AirflowTaskResponseProjection.tasks", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.WarehouseTableResponseProjection.sourceTables", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowDagResponseProjection.WarehouseTableResponseProjection.sourceTables", projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.WarehouseTableResponseProjection.sourceTables", 0) + 1);
            // sourceTables and destTables each get their own WarehouseTableResponseProjection
            // instance and their own counter.
            sourceTables(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.WarehouseTableResponseProjection.sourceTables", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.WarehouseTableResponseProjection.destTables", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowDagResponseProjection.WarehouseTableResponseProjection.destTables", projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.WarehouseTableResponseProjection.destTables", 0) + 1);
            destTables(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagResponseProjection.WarehouseTableResponseProjection.destTables", 0)));
        }
        // Requests the GraphQL meta field that returns the object's concrete type name.
        typename();
        return this;
    }
    public AirflowDagResponseProjection id() {
        // Passes a null alias, so the field is requested under its schema name.
        return id(null);
    }
    public AirflowDagResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    public AirflowDagResponseProjection createdTime() {
        return createdTime(null);
    }
    public AirflowDagResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }
    public AirflowDagResponseProjection updatedTime() {
        return updatedTime(null);
    }
    public AirflowDagResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }
    /**
     * Object fields need a child selection set in GraphQL, so the caller supplies a projection
     * listing which account fields to return.
     */
    public AirflowDagResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }
    public AirflowDagResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // The alias and the child projection are attached to the same field entry.
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }
    public AirflowDagResponseProjection generatesIncidents() {
        return generatesIncidents(null);
    }
    public AirflowDagResponseProjection generatesIncidents(String alias) {
        fields.add(new GraphQLResponseField("generatesIncidents").alias(alias));
        return this;
    }
    public AirflowDagResponseProjection uuid() {
        return uuid(null);
    }
    public AirflowDagResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }
    public AirflowDagResponseProjection resource(EtlContainerResponseProjection subProjection) {
        return resource(null, subProjection);
    }
    public AirflowDagResponseProjection resource(String alias, EtlContainerResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("resource").alias(alias).projection(subProjection));
        return this;
    }
    public AirflowDagResponseProjection mcon() {
        return mcon(null);
    }
    public AirflowDagResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }
    public AirflowDagResponseProjection dagId() {
        return dagId(null);
    }
    public AirflowDagResponseProjection dagId(String alias) {
        fields.add(new GraphQLResponseField("dagId").alias(alias));
        return this;
    }
    public AirflowDagResponseProjection envName() {
        return envName(null);
    }
    public AirflowDagResponseProjection envName(String alias) {
        fields.add(new GraphQLResponseField("envName").alias(alias));
        return this;
    }
    public AirflowDagResponseProjection runs(AirflowDagRunConnectionResponseProjection subProjection) {
        // The cast is required because a bare null would match both two-argument runs overloads,
        // the String alias one and the parametrized-input one, and fail to compile.
        return runs((String)null, subProjection);
    }
    public AirflowDagResponseProjection runs(String alias, AirflowDagRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("runs").alias(alias).projection(subProjection));
        return this;
    }
    /**
     * Delegates to the three-argument form with a null alias; there is only one such overload, so
     * no cast is needed.
     */
    public AirflowDagResponseProjection runs(AirflowDagRunsParametrizedInput input, AirflowDagRunConnectionResponseProjection subProjection) {
        return runs(null, input, subProjection);
    }
    public AirflowDagResponseProjection runs(String alias, AirflowDagRunsParametrizedInput input, AirflowDagRunConnectionResponseProjection subProjection) {
        // parameters(input) attaches the runs arguments to the field, so the server can filter or
        // page the runs before returning them.
        fields.add(new GraphQLResponseField("runs").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    public AirflowDagResponseProjection tasks(AirflowTaskResponseProjection subProjection) {
        return tasks(null, subProjection);
    }
    public AirflowDagResponseProjection tasks(String alias, AirflowTaskResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tasks").alias(alias).projection(subProjection));
        return this;
    }
    public AirflowDagResponseProjection sourceTables(WarehouseTableResponseProjection subProjection) {
        return sourceTables(null, subProjection);
    }
    public AirflowDagResponseProjection sourceTables(String alias, WarehouseTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("sourceTables").alias(alias).projection(subProjection));
        return this;
    }
    public AirflowDagResponseProjection destTables(WarehouseTableResponseProjection subProjection) {
        return destTables(null, subProjection);
    }
    public AirflowDagResponseProjection destTables(String alias, WarehouseTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("destTables").alias(alias).projection(subProjection));
        return this;
    }
    public AirflowDagResponseProjection typename() {
        return typename(null);
    }
    public AirflowDagResponseProjection typename(String alias) {
        // The selector is typename, but the field name sent is the GraphQL meta field __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
