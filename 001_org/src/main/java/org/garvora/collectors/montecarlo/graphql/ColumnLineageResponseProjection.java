/*
 * Builds the selection set for column lineage: the selectedColumn scalar, the nested
 * lineageSources object through a LineageSourcesResponseProjection, and __typename. A per-instance
 * counter map limits how deep all$ expands the nested field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ColumnLineageResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ColumnLineageResponseProjection all$() {
        return all$(3);
    }

    public ColumnLineageResponseProjection all$(int maxDepth) {
        selectedColumn();
        // Expands only while the count stored for this path is at most maxDepth; all$(0) on a
        // fresh instance passes (0 ≤ 0) and hands the child all$(-1).
        if (projectionDepthOnFields.getOrDefault("ColumnLineageResponseProjection.LineageSourcesResponseProjection.lineageSources",
                0) <= maxDepth) {
            // Because the count is incremented first, the child receives maxDepth minus the new
            // count: the default all$() gives the child all$(2), and repeating all$() on this
            // instance gives all$(1), then all$(0).
            projectionDepthOnFields.put("ColumnLineageResponseProjection.LineageSourcesResponseProjection.lineageSources", projectionDepthOnFields.getOrDefault("ColumnLineageResponseProjection.LineageSourcesResponseProjection.lineageSources", 0) + 1);
            lineageSources(new LineageSourcesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ColumnLineageResponseProjection.LineageSourcesResponseProjection.lineageSources", 0)));
        }
        typename();
        return this;
    }

    public ColumnLineageResponseProjection selectedColumn() {
        return selectedColumn(null);
    }

    public ColumnLineageResponseProjection selectedColumn(String alias) {
        fields.add(new GraphQLResponseField("selectedColumn").alias(alias));
        return this;
    }

    public ColumnLineageResponseProjection lineageSources(LineageSourcesResponseProjection subProjection) {
        // lineageSources is an object field, so it requires a sub-projection naming the fields
        // wanted.
        return lineageSources(null, subProjection);
    }

    public ColumnLineageResponseProjection lineageSources(
            String alias, LineageSourcesResponseProjection subProjection
    ) {
        fields.add(new GraphQLResponseField("lineageSources").alias(alias).projection(subProjection));
        return this;
    }

    public ColumnLineageResponseProjection typename() {
        return typename(null);
    }

    public ColumnLineageResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
