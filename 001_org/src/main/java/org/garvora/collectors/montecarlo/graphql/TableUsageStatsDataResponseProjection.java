/*
 * Builds the GraphQL selection for table usage statistics: a nested freshnessCycle selection, a
 * nested readWriteStats selection and __typename. Field methods append to the inherited fields
 * collection and return this. all$ fills both nested fields with full child projections, each
 * limited by its own depth counter, and then adds __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableUsageStatsDataResponseProjection extends GraphQLResponseProjection {
    /**
     * Keeps one counter per nested field under separate keys, so expanding freshnessCycle does not
     * use up the budget for readWriteStats.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableUsageStatsDataResponseProjection all$() {
        return all$(3);
    }

    public TableUsageStatsDataResponseProjection all$(final int maxDepth) {
        // With the default maxDepth 3 on a fresh instance, the counter goes from 0 to 1 and the
        // child is built with all$(2). At maxDepth -1 the test 0 <= -1 fails and freshnessCycle is
        // skipped.
        if (projectionDepthOnFields.getOrDefault("TableUsageStatsDataResponseProjection.FreshnessCycleDataResponseProjection.freshnessCycle", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableUsageStatsDataResponseProjection.FreshnessCycleDataResponseProjection.freshnessCycle", projectionDepthOnFields.getOrDefault("TableUsageStatsDataResponseProjection.FreshnessCycleDataResponseProjection.freshnessCycle", 0) + 1);
            freshnessCycle(new FreshnessCycleDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableUsageStatsDataResponseProjection.FreshnessCycleDataResponseProjection.freshnessCycle", 0)));
        }
        // The same test applies against its own key, so on a fresh instance both nested fields get
        // the same child depth, maxDepth - 1.
        if (projectionDepthOnFields.getOrDefault("TableUsageStatsDataResponseProjection.ReadWriteStatsDataResponseProjection.readWriteStats", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableUsageStatsDataResponseProjection.ReadWriteStatsDataResponseProjection.readWriteStats", projectionDepthOnFields.getOrDefault("TableUsageStatsDataResponseProjection.ReadWriteStatsDataResponseProjection.readWriteStats", 0) + 1);
            readWriteStats(new ReadWriteStatsDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableUsageStatsDataResponseProjection.ReadWriteStatsDataResponseProjection.readWriteStats", 0)));
        }
        typename();
        return this;
    }

    public TableUsageStatsDataResponseProjection freshnessCycle(FreshnessCycleDataResponseProjection projection) {
        return freshnessCycle(null, projection);
    }

    public TableUsageStatsDataResponseProjection freshnessCycle(String alias, FreshnessCycleDataResponseProjection projection) {
        fields.add(new GraphQLResponseField("freshnessCycle").alias(alias).projection(projection));
        return this;
    }

    public TableUsageStatsDataResponseProjection readWriteStats(ReadWriteStatsDataResponseProjection projection) {
        return readWriteStats(null, projection);
    }

    public TableUsageStatsDataResponseProjection readWriteStats(String alias, ReadWriteStatsDataResponseProjection projection) {
        fields.add(new GraphQLResponseField("readWriteStats").alias(alias).projection(projection));
        return this;
    }

	/**
	 * __typename is added last, after both nested selections, whatever maxDepth is.
	 */
	public TableUsageStatsDataResponseProjection typename() {
        return typename(null);
    }

	public TableUsageStatsDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
