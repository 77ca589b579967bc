/*
 * Builds the selection set for a dbt run object in a GraphQL query. Each field method appends one
 * GraphQLResponseField to the inherited fields list and returns this, so calls chain and the call
 * order becomes the emitted field order. Nested objects (project, job, job execution, run steps)
 * take a sub-projection that becomes that field's own selection. all$ selects every field at once
 * and walks the nested projections with a depth budget, which it reduces by the per-field counter
 * held in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class DbtRunResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * The count is subtracted from maxDepth before recursing, so it both caps expansion and
     * shrinks the depth handed down. The map belongs to one instance, and each child projection is
     * created fresh, so every child starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The default depth is 3. On a fresh instance this means each nested child is expanded with
     * all$(2).
     */
    public DbtRunResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds scalar fields directly, and adds each nested field only while its counter is at most
     * maxDepth. Trace with maxDepth 3 on a fresh instance: the dbtProject counter reads 0, 0 <= 3
     * passes, the counter is stored as 1, and the child gets all$(3 - 1) = 2. In the connection
     * and edge projections, which use the same scheme, the budget drops by one per level until a
     * child sees -1. There 0 <= -1 fails, so that child adds only its scalars.
     */
    public DbtRunResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        uuid();
        accountId();
        if(projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtProjectResponseProjection.dbtProject", 0) <= maxDepth) {
            // The counter is bumped before the child is built, so the next line reads the updated
            // value and even the first expansion costs one level.
            projectionDepthOnFields.put("DbtRunResponseProjection.DbtProjectResponseProjection.dbtProject", projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtProjectResponseProjection.dbtProject", 0) + 1);
            dbtProject(new DbtProjectResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtProjectResponseProjection.dbtProject", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtJobResponseProjection.job", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtRunResponseProjection.DbtJobResponseProjection.job", projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtJobResponseProjection.job", 0) + 1);
            job(new DbtJobResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtJobResponseProjection.job", 0)));
        }
        dbtRunId();
        runLogs();
        generatedAt();
        startedAt();
        command();
        branch();
        if(projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtJobExecutionResponseProjection.jobExecution", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtRunResponseProjection.DbtJobExecutionResponseProjection.jobExecution", projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtJobExecutionResponseProjection.jobExecution", 0) + 1);
            jobExecution(new DbtJobExecutionResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtJobExecutionResponseProjection.jobExecution", 0)));
        }
        // Run steps are selected here without arguments. The overloads that take
        // DbtRunDbtRunStepsParametrizedInput are reached only by calling them directly.
        if(projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtRunResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", 0) + 1);
            dbtRunSteps(new DbtRunStepConnectionResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtRunResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", 0)));
        }
        id();
        typename();
        return this;
    }

    public DbtRunResponseProjection createdTime() {
        return createdTime(null);
    }

    public DbtRunResponseProjection createdTime(String alias) {
        // The no-argument overload passes a null alias, which leaves the field under its schema
        // name. The same two-overload pattern repeats for every scalar field below.
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public DbtRunResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public DbtRunResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public DbtRunResponseProjection uuid() {
        return uuid(null);
    }

    public DbtRunResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DbtRunResponseProjection accountId() {
        return accountId(null);
    }

    public DbtRunResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    public DbtRunResponseProjection dbtProject(DbtProjectResponseProjection subProjection) {
        return dbtProject(null, subProjection);
    }

    public DbtRunResponseProjection dbtProject(String alias, DbtProjectResponseProjection subProjection) {
        // The sub-projection supplies this field's nested selection, so the caller builds and
        // fills it before passing it in.
        fields.add(new GraphQLResponseField("dbtProject").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunResponseProjection job(DbtJobResponseProjection subProjection) {
        return job(null, subProjection);
    }

    public DbtRunResponseProjection job(String alias, DbtJobResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("job").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunResponseProjection dbtRunId() {
        return dbtRunId(null);
    }

    public DbtRunResponseProjection dbtRunId(String alias) {
        fields.add(new GraphQLResponseField("dbtRunId").alias(alias));
        return this;
    }

    public DbtRunResponseProjection runLogs() {
        return runLogs(null);
    }

    public DbtRunResponseProjection runLogs(String alias) {
        fields.add(new GraphQLResponseField("runLogs").alias(alias));
        return this;
    }

    public DbtRunResponseProjection generatedAt() {
        return generatedAt(null);
    }

    public DbtRunResponseProjection generatedAt(String alias) {
        fields.add(new GraphQLResponseField("generatedAt").alias(alias));
        return this;
    }

    public DbtRunResponseProjection startedAt() {
        return startedAt(null);
    }

    public DbtRunResponseProjection startedAt(String alias) {
        fields.add(new GraphQLResponseField("startedAt").alias(alias));
        return this;
    }

    public DbtRunResponseProjection command() {
        return command(null);
    }

    public DbtRunResponseProjection command(String alias) {
        fields.add(new GraphQLResponseField("command").alias(alias));
        return this;
    }

    public DbtRunResponseProjection branch() {
        return branch(null);
    }

    public DbtRunResponseProjection branch(String alias) {
        fields.add(new GraphQLResponseField("branch").alias(alias));
        return this;
    }

    public DbtRunResponseProjection jobExecution(DbtJobExecutionResponseProjection subProjection) {
        return jobExecution(null, subProjection);
    }

    public DbtRunResponseProjection jobExecution(String alias, DbtJobExecutionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("jobExecution").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunResponseProjection dbtRunSteps(DbtRunStepConnectionResponseProjection subProjection) {
        // The (String) cast selects the alias overload. A bare null would match both two-argument
        // dbtRunSteps overloads and fail to compile.
        return dbtRunSteps((String) null, subProjection);
    }

    public DbtRunResponseProjection dbtRunSteps(String alias, DbtRunStepConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRunSteps").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunResponseProjection dbtRunSteps(DbtRunDbtRunStepsParametrizedInput input, DbtRunStepConnectionResponseProjection subProjection) {
        return dbtRunSteps(null, input, subProjection);
    }

    public DbtRunResponseProjection dbtRunSteps(String alias, DbtRunDbtRunStepsParametrizedInput input, DbtRunStepConnectionResponseProjection subProjection) {
        // Attaches the input as field arguments alongside the alias and sub-projection. Using both
        // this and the argument-free variant adds two dbtRunSteps entries, and GraphQL requires
        // distinct aliases for those to coexist in one query.
        fields.add(new GraphQLResponseField("dbtRunSteps").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DbtRunResponseProjection id() {
        return id(null);
    }

    public DbtRunResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DbtRunResponseProjection typename() {
        return typename(null);
    }

    public DbtRunResponseProjection typename(String alias) {
        // The meta-field name __typename cannot serve as a Java method name in this form, so
        // typename() maps to it explicitly.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
