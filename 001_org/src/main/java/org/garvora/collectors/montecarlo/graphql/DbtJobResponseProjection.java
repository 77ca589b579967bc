/*
 * Builds the selection set for a DbtJob result. Scalar selectors append one GraphQLResponseField
 * each. The object selectors for dbtProject, dbtJobExecutions and dbtRuns also attach a child
 * projection, and the last two have overloads that attach field arguments through a parametrized
 * input. all$ selects every scalar and builds each nested child with that child's own all$,
 * passing a reduced depth tracked in projectionDepthOnFields to limit how deep the automatic
 * expansion goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtJobResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times all$ on this instance has expanded that
     * field. Each projection instance has its own map, so the counts do not carry over into child
     * projections.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtJobResponseProjection all$() {
        return all$(3);
    }

    /**
     * Worked example: all$() passes 3. For dbtProject the count starts at 0, and since 0 <= 3 it
     * becomes 1 and the child gets all$(3 - 1) = all$(2). Calling all$(3) again on this instance
     * raises the count to 2, and the child gets all$(1). Once the count exceeds maxDepth, the
     * field is skipped. A negative maxDepth skips all three nested fields, because 0 is not <= -1.
     */
    public DbtJobResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        uuid();
        jobId();
        jobName();
        if (projectionDepthOnFields.getOrDefault("DbtJobResponseProjection.DbtProjectResponseProjection.dbtProject", 0) <= maxDepth) {
            // The count is raised before the child depth is computed, so the subtraction uses the
            // new value and a child never receives the same maxDepth as its parent.
            projectionDepthOnFields.put("DbtJobResponseProjection.DbtProjectResponseProjection.dbtProject", projectionDepthOnFields.getOrDefault("DbtJobResponseProjection.DbtProjectResponseProjection.dbtProject", 0) + 1);
            dbtProject(new DbtProjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobResponseProjection.DbtProjectResponseProjection.dbtProject", 0)));
        }
        generatesIncidents();
        mcon();
        lastRunDate();
        // Uses the same guard as dbtProject but with its own key, so each nested field is limited
        // separately.
        if (projectionDepthOnFields.getOrDefault("DbtJobResponseProjection.DbtJobExecutionConnectionResponseProjection.dbtJobExecutions", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobResponseProjection.DbtJobExecutionConnectionResponseProjection.dbtJobExecutions", projectionDepthOnFields.getOrDefault("DbtJobResponseProjection.DbtJobExecutionConnectionResponseProjection.dbtJobExecutions", 0) + 1);
            dbtJobExecutions(new DbtJobExecutionConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobResponseProjection.DbtJobExecutionConnectionResponseProjection.dbtJobExecutions", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DbtJobResponseProjection.DbtRunConnectionResponseProjection.dbtRuns", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobResponseProjection.DbtRunConnectionResponseProjection.dbtRuns", projectionDepthOnFields.getOrDefault("DbtJobResponseProjection.DbtRunConnectionResponseProjection.dbtRuns", 0) + 1);
            dbtRuns(new DbtRunConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobResponseProjection.DbtRunConnectionResponseProjection.dbtRuns", 0)));
        }
        id();
        typename();
        return this;
    }

    public DbtJobResponseProjection createdTime() {
        return createdTime(null);
    }

    public DbtJobResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public DbtJobResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public DbtJobResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public DbtJobResponseProjection uuid() {
        return uuid(null);
    }

    public DbtJobResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DbtJobResponseProjection jobId() {
        return jobId(null);
    }

    public DbtJobResponseProjection jobId(String alias) {
        fields.add(new GraphQLResponseField("jobId").alias(alias));
        return this;
    }

    public DbtJobResponseProjection jobName() {
        return jobName(null);
    }

    public DbtJobResponseProjection jobName(String alias) {
        fields.add(new GraphQLResponseField("jobName").alias(alias));
        return this;
    }

    /**
     * Requests the dbtProject object. The sub-projection decides which of its fields are fetched,
     * since GraphQL requires a selection set on object fields.
     */
    public DbtJobResponseProjection dbtProject(DbtProjectResponseProjection subProjection) {
        return dbtProject(null, subProjection);
    }

    public DbtJobResponseProjection dbtProject(String alias, DbtProjectResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtProject").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobResponseProjection generatesIncidents() {
        return generatesIncidents(null);
    }

    public DbtJobResponseProjection generatesIncidents(String alias) {
        fields.add(new GraphQLResponseField("generatesIncidents").alias(alias));
        return this;
    }

    public DbtJobResponseProjection mcon() {
        return mcon(null);
    }

    public DbtJobResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public DbtJobResponseProjection lastRunDate() {
        return lastRunDate(null);
    }

    public DbtJobResponseProjection lastRunDate(String alias) {
        fields.add(new GraphQLResponseField("lastRunDate").alias(alias));
        return this;
    }

    public DbtJobResponseProjection dbtJobExecutions(DbtJobExecutionConnectionResponseProjection subProjection) {
        // The (String) cast picks the alias overload. A bare null would match both this overload
        // and the parametrized-input overload, and the call would fail to compile as ambiguous.
        return dbtJobExecutions((String) null, subProjection);
    }

    public DbtJobResponseProjection dbtJobExecutions(String alias, DbtJobExecutionConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtJobExecutions").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobResponseProjection dbtJobExecutions(DbtJobDbtJobExecutionsParametrizedInput input, DbtJobExecutionConnectionResponseProjection subProjection) {
        return dbtJobExecutions(null, input, subProjection);
    }

    /**
     * Attaches the input as field arguments, alongside the alias and the child selection. all$
     * never calls these overloads, so arguments appear only when a caller requests them here.
     */
    public DbtJobResponseProjection dbtJobExecutions(String alias, DbtJobDbtJobExecutionsParametrizedInput input, DbtJobExecutionConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtJobExecutions").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DbtJobResponseProjection dbtRuns(DbtRunConnectionResponseProjection subProjection) {
        // Uses the same null-alias cast as dbtJobExecutions, for the same overload ambiguity.
        return dbtRuns((String) null, subProjection);
    }

    public DbtJobResponseProjection dbtRuns(String alias, DbtRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRuns").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobResponseProjection dbtRuns(DbtJobDbtRunsParametrizedInput input, DbtRunConnectionResponseProjection subProjection) {
        return dbtRuns(null, input, subProjection);
    }

    public DbtJobResponseProjection dbtRuns(String alias, DbtJobDbtRunsParametrizedInput input, DbtRunConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRuns").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DbtJobResponseProjection id() {
        return id(null);
    }

    public DbtJobResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DbtJobResponseProjection typename() {
        return typename(null);
    }

    public DbtJobResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
