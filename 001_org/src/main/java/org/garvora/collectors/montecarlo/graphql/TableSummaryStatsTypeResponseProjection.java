/*
 * Describes the fields a GraphQL query asks for on a table summary: a nested rowCount object,
 * rowCountLimit, rowCountLimitExceeded and __typename. all$ adds all of them, and it builds
 * rowCount's sub-selection through a new RowCountResponseTypeResponseProjection with a smaller
 * depth. Each method appends to the inherited fields list and returns this, so calls can be
 * chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

@SuppressWarnings("unchecked")
public class TableSummaryStatsTypeResponseProjection extends GraphQLResponseProjection {
    /**
     * Records, on this instance only, how many times all$ has expanded rowCount, keyed by a fixed
     * path string.
     */
    private final java.util.Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public TableSummaryStatsTypeResponseProjection all$() {
        return all$(3);
    }

    public TableSummaryStatsTypeResponseProjection all$(int depth) {
        // The first all$(3) finds a count of 0, stores 1 and asks rowCount for depth 3 - 1 = 2.
        // all$(-1) fails the check, so rowCount is left out and only the three scalars are added.
        if (projectionDepthOnFields.getOrDefault("TableSummaryStatsTypeResponseProjection.RowCountResponseTypeResponseProjection.rowCount", 0) <= depth) {
            projectionDepthOnFields.put("TableSummaryStatsTypeResponseProjection.RowCountResponseTypeResponseProjection.rowCount", projectionDepthOnFields.getOrDefault("TableSummaryStatsTypeResponseProjection.RowCountResponseTypeResponseProjection.rowCount", 0) + 1);
            rowCount(new RowCountResponseTypeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableSummaryStatsTypeResponseProjection.RowCountResponseTypeResponseProjection.rowCount", 0)));
        }
        // The limit and the exceeded flag are plain values and are added whatever the depth.
        rowCountLimit();
        rowCountLimitExceeded();
        typename();
        return this;
    }

    public TableSummaryStatsTypeResponseProjection rowCount(RowCountResponseTypeResponseProjection subProjection) {
        return rowCount(null, subProjection);
    }

    /**
     * The sub-projection chooses which rowCount members are returned. Each call adds a new
     * rowCount entry even if one is already present.
     */
    public TableSummaryStatsTypeResponseProjection rowCount(String alias, RowCountResponseTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rowCount").alias(alias).projection(subProjection));
        return this;
    }

    public TableSummaryStatsTypeResponseProjection rowCountLimit() {
        return rowCountLimit(null);
    }

    public TableSummaryStatsTypeResponseProjection rowCountLimit(String alias) {
        fields.add(new GraphQLResponseField("rowCountLimit").alias(alias));
        return this;
    }

    public TableSummaryStatsTypeResponseProjection rowCountLimitExceeded() {
        return rowCountLimitExceeded(null);
    }

    public TableSummaryStatsTypeResponseProjection rowCountLimitExceeded(String alias) {
        fields.add(new GraphQLResponseField("rowCountLimitExceeded").alias(alias));
        return this;
    }

    public TableSummaryStatsTypeResponseProjection typename() {
        return typename(null);
    }

    public TableSummaryStatsTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
