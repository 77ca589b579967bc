/*
 * Picks which TableImportanceStatsResponse fields a GraphQL response should include by adding
 * entries to the inherited fields collection, and every method returns this so calls chain. Both
 * fields are scalars, so all$ selects them and __typename with no nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableImportanceStatsResponseResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableImportanceStatsResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth does not change the selection here, since no field nests another projection. The
     * method matches the all$(int) signature of the projections that do nest.
     */
    public TableImportanceStatsResponseResponseProjection all$(int maxDepth) {
        isImportant();
        importanceScore();
        typename();
        return this;
    }

    public TableImportanceStatsResponseResponseProjection isImportant() {
        // Delegates with a null alias; the alias form below is used when the response should name
        // the field differently.
        return isImportant(null);
    }

    public TableImportanceStatsResponseResponseProjection isImportant(String alias) {
        fields.add(new GraphQLResponseField("isImportant").alias(alias));
        return this;
    }

    public TableImportanceStatsResponseResponseProjection importanceScore() {
        return importanceScore(null);
    }

    public TableImportanceStatsResponseResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public TableImportanceStatsResponseResponseProjection typename() {
        return typename(null);
    }

    public TableImportanceStatsResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
