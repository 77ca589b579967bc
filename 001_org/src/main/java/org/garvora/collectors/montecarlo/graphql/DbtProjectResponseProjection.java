/*
 * Builds the field selection for a GraphQL query on a dbt project object, with one chainable
 * method per field that appends a response field to the inherited fields collection and returns
 * this. Scalar fields take an optional alias. The object-valued fields connection, dbtJobs,
 * dbtNodes, dbtEdges and dbtRuns also take a child projection, and the four dbt ones can take a
 * parametrized input that attaches arguments. all$ selects every field in one pass and recurses
 * into the child projections. A per-instance map of expansion counts shrinks the depth handed down
 * and stops recursion once a count passes the limit.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * An instance keeps every field added to it, so reusing one projection for a second query carries
 * the earlier selections along.
 */
public class DbtProjectResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often all$ has expanded each nested field on this instance. Keys join this class
     * name, the child projection class name and the field name, e.g.
     * DbtProjectResponseProjection.DbtJobConnectionResponseProjection.dbtJobs. The map is never
     * cleared, so repeated all$ calls see growing counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Full selection with depth 3, so on a fresh instance each nested field's child projection
     * receives depth 2.
     */
    public DbtProjectResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every scalar field on each call, but adds a nested field only while its count is at
     * most maxDepth. For a fresh instance and maxDepth 3, the dbtJobs count reads 0 and passes,
     * becomes 1, and the child gets all$(3 - 1) = all$(2). Repeat calls on the same instance pass
     * depths 1, 0 and -1, and the fifth call sees 4 > 3 and skips dbtJobs. A negative maxDepth
     * fails every check (0 <= -1 is false) and leaves only scalars, id and __typename.
     */
    public DbtProjectResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        uuid();
        accountId();
        // The count is read before it is incremented, so maxDepth 0 still includes connection once
        // and hands its child depth -1.
        if (projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + ConnectionResponseProjection.class.getSimpleName() + '.' + "connection", 0) <= maxDepth) {
            // The increment must come before the child is built, because the next line subtracts
            // the updated count. Swapping the two steps would give the child one extra level.
            projectionDepthOnFields.put(DbtProjectResponseProjection.class.getSimpleName() + '.' + ConnectionResponseProjection.class.getSimpleName() + '.' + "connection", projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + ConnectionResponseProjection.class.getSimpleName() + '.' + "connection", 0) + 1);
            // Child depth is maxDepth minus the new count, e.g. 3 - 1 = 2 on the first expansion.
            connection(new ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + ConnectionResponseProjection.class.getSimpleName() + '.' + "connection", 0)));
        }
        projectId();
        projectName();
        source();
        remoteUrl();
        subdirectory();
        config();
        generatesIncidents();
        lastModelImport();
        lastTestImport();
        // Same pattern as connection, but with its own key, so each nested field spends its own
        // depth budget independently of the others.
        if (projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtJobConnectionResponseProjection.class.getSimpleName() + '.' + "dbtJobs", 0) <= maxDepth) {
            projectionDepthOnFields.put(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtJobConnectionResponseProjection.class.getSimpleName() + '.' + "dbtJobs", projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtJobConnectionResponseProjection.class.getSimpleName() + '.' + "dbtJobs", 0) + 1);
            dbtJobs(new DbtJobConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtJobConnectionResponseProjection.class.getSimpleName() + '.' + "dbtJobs", 0)));
        }
        if (projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtNodeConnectionResponseProjection.class.getSimpleName() + '.' + "dbtNodes", 0) <= maxDepth) {
            projectionDepthOnFields.put(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtNodeConnectionResponseProjection.class.getSimpleName() + '.' + "dbtNodes", projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtNodeConnectionResponseProjection.class.getSimpleName() + '.' + "dbtNodes", 0) + 1);
            dbtNodes(new DbtNodeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtNodeConnectionResponseProjection.class.getSimpleName() + '.' + "dbtNodes", 0)));
        }
        if (projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtEdgeConnectionResponseProjection.class.getSimpleName() + '.' + "dbtEdges", 0) <= maxDepth) {
            projectionDepthOnFields.put(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtEdgeConnectionResponseProjection.class.getSimpleName() + '.' + "dbtEdges", projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtEdgeConnectionResponseProjection.class.getSimpleName() + '.' + "dbtEdges", 0) + 1);
            dbtEdges(new DbtEdgeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtEdgeConnectionResponseProjection.class.getSimpleName() + '.' + "dbtEdges", 0)));
        }
        if (projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtRunConnectionResponseProjection.class.getSimpleName() + '.' + "dbtRuns", 0) <= maxDepth) {
            projectionDepthOnFields.put(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtRunConnectionResponseProjection.class.getSimpleName() + '.' + "dbtRuns", projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtRunConnectionResponseProjection.class.getSimpleName() + '.' + "dbtRuns", 0) + 1);
            dbtRuns(new DbtRunConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(DbtProjectResponseProjection.class.getSimpleName() + '.' + DbtRunConnectionResponseProjection.class.getSimpleName() + '.' + "dbtRuns", 0)));
        }
        // id and __typename are added after all nested fields on every call, whatever the depth.
        id();
        typename();
        return this;
    }

    /**
     * Each scalar field has this pair: the no-alias form delegates to the alias form with a null
     * alias.
     */
    public DbtProjectResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * Appends one field entry named exactly as in the schema, with the given alias, and returns
     * this for chaining.
     */
    public DbtProjectResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public DbtProjectResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection uuid() {
        return uuid(null);
    }

    public DbtProjectResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection accountId() {
        return accountId(null);
    }

    public DbtProjectResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }
    /**
     * For object-valued fields the sub-projection supplies the nested selection that appears
     * inside the field's braces, so the caller decides how deep the result goes.
     */
    public DbtProjectResponseProjection connection(ConnectionResponseProjection subProjection) {
        return connection(null, subProjection);
    }

    public DbtProjectResponseProjection connection(String alias, ConnectionResponseProjection subProjection) {
        // Alias and sub-projection are set on the same field entry before it is appended.
        fields.add(new GraphQLResponseField("connection").alias(alias).projection(subProjection));
        return this;
    }
    public DbtProjectResponseProjection projectId() {
        return projectId(null);
    }

    public DbtProjectResponseProjection projectId(String alias) {
        fields.add(new GraphQLResponseField("projectId").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection projectName() {
        return projectName(null);
    }

    public DbtProjectResponseProjection projectName(String alias) {
        fields.add(new GraphQLResponseField("projectName").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection source() {
        return source(null);
    }

    public DbtProjectResponseProjection source(String alias) {
        fields.add(new GraphQLResponseField("source").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection remoteUrl() {
        return remoteUrl(null);
    }

    public DbtProjectResponseProjection remoteUrl(String alias) {
        fields.add(new GraphQLResponseField("remoteUrl").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection subdirectory() {
        return subdirectory(null);
    }

    public DbtProjectResponseProjection subdirectory(String alias) {
        fields.add(new GraphQLResponseField("subdirectory").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection config() {
        return config(null);
    }

    public DbtProjectResponseProjection config(String alias) {
        fields.add(new GraphQLResponseField("config").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection generatesIncidents() {
        return generatesIncidents(null);
    }

    public DbtProjectResponseProjection generatesIncidents(String alias) {
        fields.add(new GraphQLResponseField("generatesIncidents").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection lastModelImport() {
        return lastModelImport(null);
    }

    public DbtProjectResponseProjection lastModelImport(String alias) {
        fields.add(new GraphQLResponseField("lastModelImport").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection lastTestImport() {
        return lastTestImport(null);
    }

    public DbtProjectResponseProjection lastTestImport(String alias) {
        fields.add(new GraphQLResponseField("lastTestImport").alias(alias));
        return this;
    }
    public DbtProjectResponseProjection dbtJobs(DbtJobConnectionResponseProjection subProjection) {
        // The (String) cast picks the alias overload. A bare null would match both the String form
        // and the DbtProjectDbtJobsParametrizedInput form, so the call would not compile.
        return dbtJobs((String) null, subProjection);
    }

    public DbtProjectResponseProjection dbtJobs(String alias, DbtJobConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtJobs").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Parametrized form: parameters(input) attaches the input's arguments to the field alongside
     * its sub-projection.
     */
    public DbtProjectResponseProjection dbtJobs(DbtProjectDbtJobsParametrizedInput input, DbtJobConnectionResponseProjection subProjection) {
        // No cast is needed here, because only one three-argument dbtJobs overload exists.
        return dbtJobs(null, input, subProjection);
    }

    /**
     * Alias, arguments and sub-projection all go on one field entry. dbtNodes, dbtEdges and
     * dbtRuns repeat this four-overload layout with their own input and projection types.
     */
    public DbtProjectResponseProjection dbtJobs(String alias, DbtProjectDbtJobsParametrizedInput input, DbtJobConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtJobs").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DbtProjectResponseProjection dbtNodes(DbtNodeConnectionResponseProjection subProjection) {
        // Cast for the same overload ambiguity as dbtJobs.
        return dbtNodes((String) null, subProjection);
    }

    public DbtProjectResponseProjection dbtNodes(String alias, DbtNodeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtNodes").alias(alias).projection(subProjection));
        return this;
    }

    public DbtProjectResponseProjection dbtNodes(DbtProjectDbtNodesParametrizedInput input, DbtNodeConnectionResponseProjection subProjection) {
        return dbtNodes(null, input, subProjection);
    }

    public DbtProjectResponseProjection dbtNodes(String alias, DbtProjectDbtNodesParametrizedInput input, DbtNodeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtNodes").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    public DbtProjectResponseProjection dbtEdges(DbtEdgeConnectionResponseProjection subProjection) {
        // Same cast, here separating the String form from the DbtProjectDbtEdgesParametrizedInput
        // form.
        return dbtEdges((String) null, subProjection);
    }

    public DbtProjectResponseProjection dbtEdges(String alias, DbtEdgeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtEdges").alias(alias).projection(subProjection));
        return this;
    }

    public DbtProjectResponseProjection dbtEdges(DbtProjectDbtEdgesParametrizedInput input, DbtEdgeConnectionResponseProjection subProjection) {
        return dbtEdges(null, input, subProjection);
    }

    public DbtProjectResponseProjection dbtEdges(String alias, DbtProjectDbtEdgesParametrizedInput input, DbtEdgeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtEdges").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    public DbtProjectResponseProjection dbtRuns(DbtRunConnectionResponseProjection subProjection) {
        // Same cast, separating the String form from the DbtProjectDbtRunsParametrizedInput form.
        return dbtRuns((String) null, subProjection);
    }

    public DbtProjectResponseProjection dbtRuns(String alias, DbtRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRuns").alias(alias).projection(subProjection));
        return this;
    }

    public DbtProjectResponseProjection dbtRuns(DbtProjectDbtRunsParametrizedInput input, DbtRunConnectionResponseProjection subProjection) {
        return dbtRuns(null, input, subProjection);
    }

    public DbtProjectResponseProjection dbtRuns(String alias, DbtProjectDbtRunsParametrizedInput input, DbtRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRuns").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    public DbtProjectResponseProjection id() {
        return id(null);
    }

    public DbtProjectResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * Requests GraphQL's __typename meta field, which returns the object's type name. The Java
     * method name drops the two leading underscores.
     */
    public DbtProjectResponseProjection typename() {
        return typename(null);
    }

    public DbtProjectResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
