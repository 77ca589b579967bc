/*
 * Builds the field selection for a GraphQL query on a dbt run step. Each selector adds one field
 * to the inherited fields collection and returns this, so calls can be chained. all$ selects every
 * scalar field, plus nested selections for dbtRun and table. Those nested selections come from new
 * DbtRunResponseProjection and WarehouseTableResponseProjection instances, whose own all$ is
 * called with a lowered depth. projectionDepthOnFields is kept per instance and decides whether
 * each nested field is still expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtRunStepResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per key, how often all$ on this instance has expanded a nested field. Each key joins
     * this class, the sub-projection class and the field name, so dbtRun and table are counted
     * apart. The map starts empty, so on a fresh projection every count reads 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3. On a fresh instance, dbtRun and table are then expanded with
     * sub-projections built by all$(2).
     */
    public DbtRunStepResponseProjection all$() {
        return all$(3);
    }

    /**
     * Scalar fields are always added. A nested field is added only while its count is at most
     * maxDepth. A negative maxDepth therefore leaves out dbtRun and table. A maxDepth of 0 still
     * expands them, with all$(-1) on the sub-projections.
     */
    public DbtRunStepResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        uuid();
        accountId();
        status();
        startedAt();
        completedAt();
        threadId();
        executionTime();
        message();
        rawJson();
        // On a fresh instance the count is 0, so this check passes for any maxDepth of 0 or more.
        // A second all$ call on the same instance sees 1, so it needs maxDepth of at least 1.
        if (projectionDepthOnFields.getOrDefault("DbtRunStepResponseProjection.DbtRunResponseProjection.dbtRun", 0) <= maxDepth) {
            // The count is raised before it is read back, so the depth passed down is maxDepth
            // minus the new count. Example: maxDepth 3 on a fresh instance raises the count to 1,
            // and DbtRunResponseProjection gets all$(2).
            projectionDepthOnFields.put("DbtRunStepResponseProjection.DbtRunResponseProjection.dbtRun", projectionDepthOnFields.getOrDefault("DbtRunStepResponseProjection.DbtRunResponseProjection.dbtRun", 0) + 1);
            // The sub-projection is a new object with its own counters, so only the maxDepth
            // argument carries over to it.
            dbtRun(new DbtRunResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtRunStepResponseProjection.DbtRunResponseProjection.dbtRun", 0)));
        }
        nodeUniqueId();
        // Uses the same scheme as dbtRun but under its own key, so expanding dbtRun does not lower
        // the depth given to table.
        if (projectionDepthOnFields.getOrDefault("DbtRunStepResponseProjection.WarehouseTableResponseProjection.table", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtRunStepResponseProjection.WarehouseTableResponseProjection.table", projectionDepthOnFields.getOrDefault("DbtRunStepResponseProjection.WarehouseTableResponseProjection.table", 0) + 1);
            table(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtRunStepResponseProjection.WarehouseTableResponseProjection.table", 0)));
        }
        id();
        failedRecordsCount();
        typename();
        return this;
    }

    /**
     * Each no-argument selector here calls its alias overload with a null alias and returns the
     * same projection.
     */
    public DbtRunStepResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection createdTime(String alias) {
        // In GraphQL, an alias renames the field's key in the response, so one field can be
        // requested under different keys.
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection updatedTime() {
        return updatedTime(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection accountId() {
        return accountId(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection status() {
        return status(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection startedAt() {
        return startedAt(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection startedAt(String alias) {
        fields.add(new GraphQLResponseField("startedAt").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection completedAt() {
        return completedAt(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection completedAt(String alias) {
        fields.add(new GraphQLResponseField("completedAt").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection threadId() {
        return threadId(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection threadId(String alias) {
        fields.add(new GraphQLResponseField("threadId").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection executionTime() {
        return executionTime(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection executionTime(String alias) {
        fields.add(new GraphQLResponseField("executionTime").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection message() {
        return message(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection message(String alias) {
        fields.add(new GraphQLResponseField("message").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection rawJson() {
        return rawJson(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection rawJson(String alias) {
        fields.add(new GraphQLResponseField("rawJson").alias(alias));
        return this;
    }

    /**
     * Object-typed fields need a selection set in GraphQL, which the caller supplies as a
     * sub-projection. all$ builds one with a reduced depth.
     */
    public DbtRunStepResponseProjection dbtRun(DbtRunResponseProjection subProjection) {
        return dbtRun(null, subProjection);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection dbtRun(String alias, DbtRunResponseProjection subProjection) {
        // The attached sub-projection's fields become the nested selection under dbtRun.
        fields.add(new GraphQLResponseField("dbtRun")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public DbtRunStepResponseProjection nodeUniqueId() {
        return nodeUniqueId(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection nodeUniqueId(String alias) {
        fields.add(new GraphQLResponseField("nodeUniqueId").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection table(WarehouseTableResponseProjection subProjection) {
        return table(null, subProjection);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection table(String alias, WarehouseTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("table")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public DbtRunStepResponseProjection id() {
        return id(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection failedRecordsCount() {
        return failedRecordsCount(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection failedRecordsCount(String alias) {
        fields.add(new GraphQLResponseField("failedRecordsCount").alias(alias));
        return this;
    }

    public DbtRunStepResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtRunStepResponseProjection typename(String alias) {
        // The selector is named typename, but the field string is __typename, the GraphQL
        // meta-field that returns the object's type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
