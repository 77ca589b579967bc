/*
 * Selects the fields of a dashboard data point, which can contain nested data points under
 * children, so this projection refers to its own class. all$ adds the scalars value, periodStart
 * and dimension. It then adds a children selection built by a fresh projection of this same class
 * at a smaller depth, and finally __typename. The per-instance counter map and the shrinking depth
 * together bound a recursion that the self-referencing type would otherwise make endless.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ExecDashboardDataPointResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ExecDashboardDataPointResponseProjection all$() {
        return all$(3);
    }

    public ExecDashboardDataPointResponseProjection all$(int depth) {
        value();
        periodStart();
        dimension();
        // Recursion guard: a fresh instance has a count of 0, so children is added whenever depth
        // is zero or more. Tracing all$(3): levels run at depth 3, 2, 1, 0 and -1. The last fails
        // the test 0 <= -1, so the query nests children four levels deep.
        if (projectionDepthOnFields.getOrDefault("ExecDashboardDataPointResponseProjection.ExecDashboardDataPointResponseProjection.children", 0) <= depth) {
            // The count is raised before recursing, so the child depth below is depth minus the
            // updated count, which is 1 on a first call. A second all$ call on the same instance
            // finds the count at 1, so it recurses with depth - 2 and only when depth is at least
            // 1.
            projectionDepthOnFields.put("ExecDashboardDataPointResponseProjection.ExecDashboardDataPointResponseProjection.children", projectionDepthOnFields.getOrDefault("ExecDashboardDataPointResponseProjection.ExecDashboardDataPointResponseProjection.children", 0) + 1);
            // Each child is a new projection with its own empty counter map. The limit therefore
            // comes from the decreasing depth argument, not from state shared between levels.
            children(new ExecDashboardDataPointResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ExecDashboardDataPointResponseProjection.ExecDashboardDataPointResponseProjection.children", 0)));
        }
        typename();
        return this;
    }

    public ExecDashboardDataPointResponseProjection value() {
        return value(null);
    }

    public ExecDashboardDataPointResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public ExecDashboardDataPointResponseProjection periodStart() {
        return periodStart(null);
    }

    public ExecDashboardDataPointResponseProjection periodStart(String alias) {
        fields.add(new GraphQLResponseField("periodStart").alias(alias));
        return this;
    }

    public ExecDashboardDataPointResponseProjection dimension() {
        return dimension(null);
    }

    public ExecDashboardDataPointResponseProjection dimension(String alias) {
        fields.add(new GraphQLResponseField("dimension").alias(alias));
        return this;
    }

    public ExecDashboardDataPointResponseProjection children(ExecDashboardDataPointResponseProjection subProjection) {
        return children(null, subProjection);
    }

    /**
     * children takes a sub-projection because it is an object field, and the sub-projection's
     * selections become the nested selection set under it.
     */
    public ExecDashboardDataPointResponseProjection children(String alias, ExecDashboardDataPointResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("children").alias(alias).projection(subProjection));
        return this;
    }

    public ExecDashboardDataPointResponseProjection typename() {
        return typename(null);
    }

    public ExecDashboardDataPointResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
