/*
 * Builds the GraphQL selection set for an executive dashboard table: each method appends a field
 * to the inherited fields list and returns this, so calls chain. all$ selects every field, nests
 * column and row sub-projections, and uses a per-instance counter map to shrink the depth it
 * passes to them. Fields are appended in call order, and that order sets their order in the
 * request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ExecDashboardTableResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * The count is both the cutoff test and the amount subtracted from maxDepth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults the depth budget to 3.
     */
    public ExecDashboardTableResponseProjection all$() {
        return all$(3);
    }

    public ExecDashboardTableResponseProjection all$(int maxDepth) {

        table();

        // Worked example on a fresh instance with maxDepth 3: count 0 passes the <= test and
        // becomes 1, and the column sub-projection gets all$(2). A second all$(3) on the same
        // instance raises the count to 2 and passes all$(1). Once the count exceeds maxDepth, the
        // field is skipped.
        if (projectionDepthOnFields.getOrDefault("ExecDashboardTableResponseProjection.ExecDashboardDataColumnResponseProjection.dataColumns", 0) <= maxDepth) {
            projectionDepthOnFields.put("ExecDashboardTableResponseProjection.ExecDashboardDataColumnResponseProjection.dataColumns", projectionDepthOnFields.getOrDefault("ExecDashboardTableResponseProjection.ExecDashboardDataColumnResponseProjection.dataColumns", 0) + 1);
            dataColumns(
                    new ExecDashboardDataColumnResponseProjection()
                    .all$(maxDepth-projectionDepthOnFields.getOrDefault("ExecDashboardTableResponseProjection.ExecDashboardDataColumnResponseProjection.dataColumns", 0))
            );
        }

        // Uses the same counting as dataColumns but under its own key, so the two nested fields
        // draw on separate budgets.
        if (projectionDepthOnFields.getOrDefault("ExecDashboardTableResponseProjection.ExecDashboardDataRowResponseProjection.dataRows", 0) <= maxDepth) {
            projectionDepthOnFields.put("ExecDashboardTableResponseProjection.ExecDashboardDataRowResponseProjection.dataRows", projectionDepthOnFields.getOrDefault("ExecDashboardTableResponseProjection.ExecDashboardDataRowResponseProjection.dataRows", 0) + 1);
            dataRows(
                    new ExecDashboardDataRowResponseProjection()
                    .all$(maxDepth-projectionDepthOnFields.getOrDefault("ExecDashboardTableResponseProjection.ExecDashboardDataRowResponseProjection.dataRows", 0))
            );
        }

        isVisible();

        hasError();

        typename();
        return this;
    }

    public ExecDashboardTableResponseProjection table() {
        return table(null);
    }

    public ExecDashboardTableResponseProjection table(String alias) {
        // The no-argument overloads call this one-argument form with a null alias.
        fields.add(new GraphQLResponseField("table").alias(alias));
        return this;
    }

    public ExecDashboardTableResponseProjection dataColumns(
            ExecDashboardDataColumnResponseProjection subProjection) {
        return dataColumns(null, subProjection);
    }

    public ExecDashboardTableResponseProjection dataColumns(String alias,
            ExecDashboardDataColumnResponseProjection subProjection) {
        // The sub-projection supplies the nested selection for dataColumns, either chosen field by
        // field by the caller or filled by its own all$.
        fields.add(new GraphQLResponseField("dataColumns").alias(alias).projection(subProjection));
        return this;
    }

    public ExecDashboardTableResponseProjection dataRows(
            ExecDashboardDataRowResponseProjection subProjection) {
        return dataRows(null, subProjection);
    }

    public ExecDashboardTableResponseProjection dataRows(String alias,
            ExecDashboardDataRowResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataRows").alias(alias).projection(subProjection));
        return this;
    }

    public ExecDashboardTableResponseProjection isVisible() {
        return isVisible(null);
    }

    public ExecDashboardTableResponseProjection isVisible(String alias) {
        fields.add(new GraphQLResponseField("isVisible").alias(alias));
        return this;
    }

    public ExecDashboardTableResponseProjection hasError() {
        return hasError(null);
    }

    public ExecDashboardTableResponseProjection hasError(String alias) {
        fields.add(new GraphQLResponseField("hasError").alias(alias));
        return this;
    }

    public ExecDashboardTableResponseProjection typename() {
        return typename(null);
    }

    public ExecDashboardTableResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
