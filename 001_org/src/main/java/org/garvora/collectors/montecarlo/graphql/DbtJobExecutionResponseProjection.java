/*
 * Builds the selection set for a DbtJobExecution object in a GraphQL query. Scalar fields are
 * added directly, while job and dbtRuns take sub-projections, and dbtRuns may also carry a
 * parameter input that becomes field arguments. Every method adds to the inherited fields
 * collection and returns this for chaining. all$ selects every field in a fixed order and recurses
 * into the job and dbtRuns sub-projections, lowering the depth by one per level through a
 * per-instance counter map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Nested projection implementation allows constructing any GraphQL queries (even with deep nesting of documents)
 * using optimized JavaBeans methods chaining.
 */
public class DbtJobExecutionResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Holds an expansion counter per nested field key, for this instance only. A fresh
     * sub-projection starts with an empty map, so the depth limit is carried by the maxDepth
     * argument, not by this map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Special method to include all top-level fields of the projection.
     */
    public DbtJobExecutionResponseProjection all$() {
        // Take the default depth 3 starting at a connection: it passes 2 to an edge, this
        // projection then gets 1, and it passes 0 to job and dbtRuns.
        return all$(3);
    }

    /**
     * Special method to include all top-level fields of the projection.
     * The nested projections will be included with depth not higher than maxDepth (default is 3).
     */
    public DbtJobExecutionResponseProjection all$(int maxDepth) {
        // The scalar fields are added unconditionally, so even a call with a negative maxDepth
        // still selects them; only job and dbtRuns are gated.
        createdTime();
        updatedTime();
        uuid();
        accountId();
        // For maxDepth 1, the check 0 <= 1 passes, the count becomes 1 and the job projection's
        // all$ receives 0. A second all$(1) on the same instance sees 1 <= 1, stores 2 and passes
        // -1.
        if (projectionDepthOnFields.getOrDefault("DbtJobExecutionResponseProjection.DbtJobResponseProjection.job", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobExecutionResponseProjection.DbtJobResponseProjection.job", projectionDepthOnFields.getOrDefault("DbtJobExecutionResponseProjection.DbtJobResponseProjection.job", 0) + 1);
            job(new DbtJobResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobExecutionResponseProjection.DbtJobResponseProjection.job", 0)));
        }
        startedAt();
        finishedAt();
        status();
        dbtCloudRunId();
        displayName();
        invocationId();
        // dbtRuns is selected here through the single-projection overload, so the field carries no
        // parameters.
        if (projectionDepthOnFields.getOrDefault("DbtJobExecutionResponseProjection.DbtRunConnectionResponseProjection.dbtRuns", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobExecutionResponseProjection.DbtRunConnectionResponseProjection.dbtRuns", projectionDepthOnFields.getOrDefault("DbtJobExecutionResponseProjection.DbtRunConnectionResponseProjection.dbtRuns", 0) + 1);
            dbtRuns(new DbtRunConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobExecutionResponseProjection.DbtRunConnectionResponseProjection.dbtRuns", 0)));
        }
        id();
        typename();
        return this;
    }


    /**
     * Each no-argument field method delegates with a null alias. The alias overloads let the same
     * field be selected more than once under different response names.
     */
    public DbtJobExecutionResponseProjection createdTime() {
        return createdTime(null);
    }

    public DbtJobExecutionResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public DbtJobExecutionResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public DbtJobExecutionResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public DbtJobExecutionResponseProjection uuid() {
        return uuid(null);
    }

    public DbtJobExecutionResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DbtJobExecutionResponseProjection accountId() {
        return accountId(null);
    }

    public DbtJobExecutionResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    public DbtJobExecutionResponseProjection job(DbtJobResponseProjection subProjection) {
        return job(null, subProjection);
    }

    public DbtJobExecutionResponseProjection job(String alias, DbtJobResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("job").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobExecutionResponseProjection startedAt() {
        return startedAt(null);
    }

    public DbtJobExecutionResponseProjection startedAt(String alias) {
        fields.add(new GraphQLResponseField("startedAt").alias(alias));
        return this;
    }

    public DbtJobExecutionResponseProjection finishedAt() {
        return finishedAt(null);
    }

    public DbtJobExecutionResponseProjection finishedAt(String alias) {
        fields.add(new GraphQLResponseField("finishedAt").alias(alias));
        return this;
    }

    public DbtJobExecutionResponseProjection status() {
        return status(null);
    }

    public DbtJobExecutionResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public DbtJobExecutionResponseProjection dbtCloudRunId() {
        return dbtCloudRunId(null);
    }

    public DbtJobExecutionResponseProjection dbtCloudRunId(String alias) {
        fields.add(new GraphQLResponseField("dbtCloudRunId").alias(alias));
        return this;
    }

    public DbtJobExecutionResponseProjection displayName() {
        return displayName(null);
    }

    public DbtJobExecutionResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public DbtJobExecutionResponseProjection invocationId() {
        return invocationId(null);
    }

    public DbtJobExecutionResponseProjection invocationId(String alias) {
        fields.add(new GraphQLResponseField("invocationId").alias(alias));
        return this;
    }

    /**
     * The String cast is needed because a bare null would match both the alias overload and the
     * parametrized-input overload, and the call would not compile.
     */
    public DbtJobExecutionResponseProjection dbtRuns(DbtRunConnectionResponseProjection subProjection) {
        return dbtRuns((String)null, subProjection);
    }

    public DbtJobExecutionResponseProjection dbtRuns(String alias, DbtRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRuns").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobExecutionResponseProjection dbtRuns(DbtJobExecutionDbtRunsParametrizedInput input, DbtRunConnectionResponseProjection subProjection) {
        return dbtRuns(null, input, subProjection);
    }

    /**
     * Attaches the input as field arguments through parameters, then the sub-projection; the alias
     * is forwarded unchanged, including the null from the overload above.
     */
    public DbtJobExecutionResponseProjection dbtRuns(String alias, DbtJobExecutionDbtRunsParametrizedInput input, DbtRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRuns").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DbtJobExecutionResponseProjection id() {
        return id(null);
    }

    public DbtJobExecutionResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * __typename is the GraphQL meta-field that names the concrete type of the returned object.
     */
    public DbtJobExecutionResponseProjection typename() {
        return typename(null);
    }

    public DbtJobExecutionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
