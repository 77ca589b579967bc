/*
 * Chooses which fields of an Airflow task to request. Scalar fields such as ids and timestamps are
 * added directly. The nested account, resource, runs, sourceTables and destTables objects each
 * need a child projection. all$ selects everything: it adds scalars unconditionally and expands
 * each nested object only while its per-field counter allows, handing the child one less level of
 * depth. Only runs has overloads that attach an AirflowTaskRunsParametrizedInput as field
 * arguments. Every selector appends a GraphQLResponseField to the inherited fields list and
 * returns this, so a query is built by chaining calls.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowTaskResponseProjection extends GraphQLResponseProjection {
    /**
     * Each key joins this class, the child projection type and the field name. sourceTables and
     * destTables share WarehouseTableResponseProjection but are counted separately.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public AirflowTaskResponseProjection all$() {
        // Called directly, depth 3 gives each nested object all$(2).
        return all$(3);
    }

    public AirflowTaskResponseProjection all$(int depth) {
        // Scalars are added at every depth, including negative ones. Even the deepest level of a
        // recursive expansion therefore requests id, timestamps, uuid, mcon, dagId, taskId and
        // envName.
        id();
        createdTime();
        updatedTime();
        // A fresh counter is 0, so this passes for any depth of 0 or more. At depth -1, account is
        // left out entirely.
        if (projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.AccountResponseProjection.account", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.AccountResponseProjection.account", 0) + 1);
            // The counter is now 1, so the child gets depth - 1. From an edge at depth 1, the
            // account projection is built with all$(0).
            this.account(new AccountResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.AccountResponseProjection.account", 0)));
        }
        uuid();
        // resource is checked the same way under its own counter key.
        if (projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.EtlContainerResponseProjection.resource", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskResponseProjection.EtlContainerResponseProjection.resource", projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.EtlContainerResponseProjection.resource", 0) + 1);
            this.resource(new EtlContainerResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.EtlContainerResponseProjection.resource", 0)));
        }
        mcon();
        dagId();
        taskId();
        envName();
        // runs is selected here through the overload without parameters, so the all$ path never
        // attaches an AirflowTaskRunsParametrizedInput.
        if (projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.AirflowTaskRunConnectionResponseProjection.runs", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskResponseProjection.AirflowTaskRunConnectionResponseProjection.runs", projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.AirflowTaskRunConnectionResponseProjection.runs", 0) + 1);
            this.runs(new AirflowTaskRunConnectionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.AirflowTaskRunConnectionResponseProjection.runs", 0)));
        }
        // sourceTables and destTables each build a separate WarehouseTableResponseProjection and
        // keep their own counter, so expanding one does not lower the depth of the other.
        if (projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.WarehouseTableResponseProjection.sourceTables", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskResponseProjection.WarehouseTableResponseProjection.sourceTables", projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.WarehouseTableResponseProjection.sourceTables", 0) + 1);
            this.sourceTables(new WarehouseTableResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.WarehouseTableResponseProjection.sourceTables", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.WarehouseTableResponseProjection.destTables", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskResponseProjection.WarehouseTableResponseProjection.destTables", projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.WarehouseTableResponseProjection.destTables", 0) + 1);
            this.destTables(new WarehouseTableResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskResponseProjection.WarehouseTableResponseProjection.destTables", 0)));
        }
        // Like the scalars, __typename is added at every depth.
        typename();
        return this;
    }

    public AirflowTaskResponseProjection id() {
        // The zero-argument selectors delegate with a null alias.
        return id(null);
    }

    public AirflowTaskResponseProjection id(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("id").alias(alias);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection createdTime() {
        return createdTime(null);
    }

    public AirflowTaskResponseProjection createdTime(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("createdTime").alias(alias);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public AirflowTaskResponseProjection updatedTime(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updatedTime").alias(alias);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection account(AccountResponseProjection projection) {
        return account(null, projection);
    }

    public AirflowTaskResponseProjection account(String alias, AccountResponseProjection projection) {
        // The child projection becomes the sub-selection under account.
        GraphQLResponseField field = new GraphQLResponseField("account").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection uuid() {
        return uuid(null);
    }

    public AirflowTaskResponseProjection uuid(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("uuid").alias(alias);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection resource(EtlContainerResponseProjection projection) {
        return resource(null, projection);
    }

    public AirflowTaskResponseProjection resource(String alias, EtlContainerResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("resource").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection mcon() {
        return mcon(null);
    }

    public AirflowTaskResponseProjection mcon(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("mcon").alias(alias);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection dagId() {
        return dagId(null);
    }

    public AirflowTaskResponseProjection dagId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("dagId").alias(alias);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection taskId() {
        return taskId(null);
    }

    public AirflowTaskResponseProjection taskId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("taskId").alias(alias);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection envName() {
        return envName(null);
    }

    public AirflowTaskResponseProjection envName(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("envName").alias(alias);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection runs(AirflowTaskRunConnectionResponseProjection projection) {
        // The cast selects runs(String, AirflowTaskRunConnectionResponseProjection). An untyped
        // null would match both that overload and runs(AirflowTaskRunsParametrizedInput, ...), and
        // the call would not compile as ambiguous.
        return runs((String) null, projection);
    }

    public AirflowTaskResponseProjection runs(String alias, AirflowTaskRunConnectionResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("runs").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    /**
     * Use this overload to send field arguments for runs. The parameters are attached to the field
     * together with the projection.
     */
    public AirflowTaskResponseProjection runs(AirflowTaskRunsParametrizedInput parameters, AirflowTaskRunConnectionResponseProjection projection) {
        return runs(null, parameters, projection);
    }

    /**
     * Both parametrized overloads end here. Selecting runs twice with different parameters needs
     * distinct aliases, because GraphQL rejects two same-named fields that have differing
     * arguments.
     */
    public AirflowTaskResponseProjection runs(String alias, AirflowTaskRunsParametrizedInput parameters, AirflowTaskRunConnectionResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("runs").alias(alias).parameters(parameters).projection(projection);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection sourceTables(WarehouseTableResponseProjection projection) {
        return sourceTables(null, projection);
    }

    public AirflowTaskResponseProjection sourceTables(String alias, WarehouseTableResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("sourceTables").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection destTables(WarehouseTableResponseProjection projection) {
        return destTables(null, projection);
    }

    public AirflowTaskResponseProjection destTables(String alias, WarehouseTableResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("destTables").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public AirflowTaskResponseProjection typename() {
        return typename(null);
    }

    public AirflowTaskResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field naming the object's concrete type. An alias renames
        // it in the response.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
