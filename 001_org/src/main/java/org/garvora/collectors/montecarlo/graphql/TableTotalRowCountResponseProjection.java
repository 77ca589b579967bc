/*
 * Builds the GraphQL selection for a row-count measurement: value, measurementTimestamp, a nested
 * thresholds selection and __typename. Field methods add to the inherited fields collection and
 * return this, so they chain. all$ takes every field, building the thresholds child with a
 * ThresholdResponseProjection whose depth is cut by this instance's counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableTotalRowCountResponseProjection extends GraphQLResponseProjection {
    /**
     * Tracks how often all$ has expanded thresholds on this instance. Because it is never cleared,
     * a second all$(3) call on the same object sees a count of 1 and passes all$(1) to the new
     * child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableTotalRowCountResponseProjection all$() {
        return all$(3);
    }

    public TableTotalRowCountResponseProjection all$(final int maxDepth) {
        value();
        measurementTimestamp();
        // A fresh instance has count 0, so the check passes for any maxDepth of 0 or more. For
        // example, with maxDepth 0 the count becomes 1 and the child is built with all$(-1); with
        // maxDepth -1 thresholds is skipped, but value, measurementTimestamp and __typename are
        // still selected.
        if (projectionDepthOnFields.getOrDefault("TableTotalRowCountResponseProjection.ThresholdResponseProjection.thresholds", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableTotalRowCountResponseProjection.ThresholdResponseProjection.thresholds", projectionDepthOnFields.getOrDefault("TableTotalRowCountResponseProjection.ThresholdResponseProjection.thresholds", 0) + 1);
            thresholds(new ThresholdResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableTotalRowCountResponseProjection.ThresholdResponseProjection.thresholds", 0)));
        }
        typename();
        return this;
    }

    public TableTotalRowCountResponseProjection value() {
        return value(null);
    }

    public TableTotalRowCountResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public TableTotalRowCountResponseProjection measurementTimestamp() {
        return measurementTimestamp(null);
    }

    public TableTotalRowCountResponseProjection measurementTimestamp(String alias) {
        fields.add(new GraphQLResponseField("measurementTimestamp").alias(alias));
        return this;
    }

    public TableTotalRowCountResponseProjection thresholds(ThresholdResponseProjection projection) {
        return thresholds(null, projection);
    }

    public TableTotalRowCountResponseProjection thresholds(String alias, ThresholdResponseProjection projection) {
        fields.add(new GraphQLResponseField("thresholds").alias(alias).projection(projection));
        return this;
    }

	public TableTotalRowCountResponseProjection typename() {
        return typename(null);
    }

	public TableTotalRowCountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
