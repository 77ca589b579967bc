/*
 * Builds the field selection for a DbtNode GraphQL query. Each one-field method adds one entry to
 * the inherited fields collection and returns this, so calls can be chained. Object-valued fields
 * take a nested projection, and the two run-step fields can also take arguments. all$ selects
 * every field this class offers. It expands dbtProject, table, dbtRunSteps and testDbtRunSteps
 * only while a depth budget allows, and that budget shrinks through the per-instance counter map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for DbtNode
 */
public class DbtNodeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * The count guards against exceeding maxDepth and is also what gets subtracted from the budget
     * handed to the child. The map belongs to this instance, so a new projection starts every
     * count at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The default budget is 3, so on a new instance the direct children (dbtProject, table and
     * both run-step fields) are built with all$(2).
     */
    public DbtNodeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Scalar fields and __typename are added whatever maxDepth is, even when it is negative; only
     * the four object-valued fields are gated. For each gated field the check, the increment and
     * the child call must stay in this order, because the child budget is read after the
     * increment. Calling all$ again on the same instance starts from the raised counts, so its
     * children get smaller budgets.
     */
    public DbtNodeResponseProjection all$(int maxDepth) {
        this.createdTime();
        this.updatedTime();
        this.uuid();
        this.accountId();
        this.uniqueId();
        this.database();
        this.schema();
        this.name();
        this.alias();
        this.description();
        this.path();
        this.resourceType();
        this.rawSql();
        this.rawNodeJson();
        // Worked case for all$(3) on a new instance: the count 0 passes 0 <= 3 and becomes 1, and
        // the child is built with all$(3 - 1) = all$(2). With maxDepth -1 the test 0 <= -1 fails
        // and dbtProject is left out.
        if (projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.DbtProjectResponseProjection.dbtProject", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtNodeResponseProjection.DbtProjectResponseProjection.dbtProject", projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.DbtProjectResponseProjection.dbtProject", 0) + 1);
            this.dbtProject(new DbtProjectResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.DbtProjectResponseProjection.dbtProject", 0)));
        }
        // Uses the same gate as dbtProject but its own key, so table keeps an independent count.
        // At maxDepth 0 it is still included, and its child gets a budget of -1.
        if (projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.WarehouseTableResponseProjection.table", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtNodeResponseProjection.WarehouseTableResponseProjection.table", projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.WarehouseTableResponseProjection.table", 0) + 1);
            this.table(new WarehouseTableResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.WarehouseTableResponseProjection.table", 0)));
        }
        // These two scalars are not gated, like the first block, so they are selected at any
        // depth.
        this.snoozeUntilTime();
        this.id();
        // all$ adds dbtRunSteps without arguments; a caller that needs arguments uses the
        // overloads taking DbtNodeDbtRunStepsParametrizedInput.
        if (projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtNodeResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", 0) + 1);
            this.dbtRunSteps(new DbtRunStepConnectionResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", 0)));
        }
        // testDbtRunSteps reuses DbtRunStepConnectionResponseProjection but has its own key. Its
        // count is therefore separate from dbtRunSteps, and on a first call both get the same
        // child budget.
        if (projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.DbtRunStepConnectionResponseProjection.testDbtRunSteps", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtNodeResponseProjection.DbtRunStepConnectionResponseProjection.testDbtRunSteps", projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.DbtRunStepConnectionResponseProjection.testDbtRunSteps", 0) + 1);
            this.testDbtRunSteps(new DbtRunStepConnectionResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtNodeResponseProjection.DbtRunStepConnectionResponseProjection.testDbtRunSteps", 0)));
        }
        // __typename is added last, after the nested selections, regardless of depth.
        this.typename();
        return this;
    }

    /**
     * Passing a null alias selects the field under its own name; the one-argument overload does
     * the actual add.
     */
    public DbtNodeResponseProjection createdTime() {
        return createdTime((String) null);
    }

    public DbtNodeResponseProjection createdTime(String alias) {
        // Each call creates a new field entry, so calling createdTime twice adds two entries. A
        // non-null alias renames the field in the response.
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection updatedTime() {
        return updatedTime((String) null);
    }

    public DbtNodeResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection uuid() {
        return uuid((String) null);
    }

    public DbtNodeResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection accountId() {
        return accountId((String) null);
    }

    public DbtNodeResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection uniqueId() {
        return uniqueId((String) null);
    }

    public DbtNodeResponseProjection uniqueId(String alias) {
        fields.add(new GraphQLResponseField("uniqueId").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection database() {
        return database((String) null);
    }

    public DbtNodeResponseProjection database(String alias) {
        fields.add(new GraphQLResponseField("database").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection schema() {
        return schema((String) null);
    }

    public DbtNodeResponseProjection schema(String alias) {
        fields.add(new GraphQLResponseField("schema").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection name() {
        return name((String) null);
    }

    public DbtNodeResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection alias() {
        return alias((String) null);
    }

    /**
     * The method named alias selects the DbtNode field called alias. Its parameter is the GraphQL
     * alias for that field, as in every other one-argument method here.
     */
    public DbtNodeResponseProjection alias(String alias) {
        fields.add(new GraphQLResponseField("alias").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection description() {
        return description((String) null);
    }

    public DbtNodeResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection path() {
        return path((String) null);
    }

    public DbtNodeResponseProjection path(String alias) {
        fields.add(new GraphQLResponseField("path").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection resourceType() {
        return resourceType((String) null);
    }

    public DbtNodeResponseProjection resourceType(String alias) {
        fields.add(new GraphQLResponseField("resourceType").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection rawSql() {
        return rawSql((String) null);
    }

    public DbtNodeResponseProjection rawSql(String alias) {
        fields.add(new GraphQLResponseField("rawSql").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection rawNodeJson() {
        return rawNodeJson((String) null);
    }

    public DbtNodeResponseProjection rawNodeJson(String alias) {
        fields.add(new GraphQLResponseField("rawNodeJson").alias(alias));
        return this;
    }

    /**
     * The sub-projection chooses which fields of the related dbt project are selected inside
     * dbtProject.
     */
    public DbtNodeResponseProjection dbtProject(DbtProjectResponseProjection subProjection) {
        return dbtProject(null, subProjection);
    }

    public DbtNodeResponseProjection dbtProject(String alias, DbtProjectResponseProjection subProjection) {
        // The nested selection is attached to the field entry through projection(subProjection).
        fields.add(new GraphQLResponseField("dbtProject").alias(alias).projection(subProjection));
        return this;
    }

    public DbtNodeResponseProjection table(WarehouseTableResponseProjection subProjection) {
        return table(null, subProjection);
    }

    public DbtNodeResponseProjection table(String alias, WarehouseTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("table").alias(alias).projection(subProjection));
        return this;
    }

    public DbtNodeResponseProjection snoozeUntilTime() {
        return snoozeUntilTime((String) null);
    }

    public DbtNodeResponseProjection snoozeUntilTime(String alias) {
        fields.add(new GraphQLResponseField("snoozeUntilTime").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection id() {
        return id((String) null);
    }

    public DbtNodeResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DbtNodeResponseProjection dbtRunSteps(DbtRunStepConnectionResponseProjection subProjection) {
        // The (String) cast picks the alias overload. A bare null would be ambiguous between the
        // String and DbtNodeDbtRunStepsParametrizedInput two-argument overloads and would not
        // compile.
        return dbtRunSteps((String) null, subProjection);
    }

    public DbtNodeResponseProjection dbtRunSteps(String alias, DbtRunStepConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRunSteps").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Selects dbtRunSteps with arguments from the parametrized input, which parameters(input)
     * attaches to the field next to the sub-projection.
     */
    public DbtNodeResponseProjection dbtRunSteps(DbtNodeDbtRunStepsParametrizedInput input, DbtRunStepConnectionResponseProjection subProjection) {
        return dbtRunSteps(null, input, subProjection);
    }

    public DbtNodeResponseProjection dbtRunSteps(String alias, DbtNodeDbtRunStepsParametrizedInput input, DbtRunStepConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRunSteps").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DbtNodeResponseProjection testDbtRunSteps(DbtRunStepConnectionResponseProjection subProjection) {
        // The cast is needed for the same reason as in dbtRunSteps, here against the
        // DbtNodeTestDbtRunStepsParametrizedInput overload.
        return testDbtRunSteps((String) null, subProjection);
    }

    public DbtNodeResponseProjection testDbtRunSteps(String alias, DbtRunStepConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("testDbtRunSteps").alias(alias).projection(subProjection));
        return this;
    }

    public DbtNodeResponseProjection testDbtRunSteps(DbtNodeTestDbtRunStepsParametrizedInput input, DbtRunStepConnectionResponseProjection subProjection) {
        return testDbtRunSteps(null, input, subProjection);
    }

    public DbtNodeResponseProjection testDbtRunSteps(String alias, DbtNodeTestDbtRunStepsParametrizedInput input, DbtRunStepConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("testDbtRunSteps").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DbtNodeResponseProjection typename() {
        return typename((String) null);
    }

    public DbtNodeResponseProjection typename(String alias) {
        // Selects the GraphQL meta-field __typename, which returns the object's type name; the
        // Java method name drops the leading underscores.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
