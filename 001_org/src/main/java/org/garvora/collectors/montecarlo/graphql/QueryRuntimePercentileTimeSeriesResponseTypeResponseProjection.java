/*
 * Builds the GraphQL selection set for the runtime percentile time series response. Each field
 * method appends a GraphQLResponseField to the inherited fields collection and returns this, so
 * calls chain. all$ selects timeSeriesList with a nested TimeSeriesResponseProjection, then
 * timeBucketSize and __typename, and uses a per-instance counter to limit how deep the nested
 * projection goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection
        extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field;
     * the count is subtracted from maxDepth to get the depth for the sub-projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("unchecked")
    public QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection all$(int maxDepth) {
        // With the default depth 3 on a fresh instance, the count is 0 <= 3, so it becomes 1 and
        // the nested projection gets all$(3 - 1) = all$(2). Once the count exceeds maxDepth, the
        // nested field is skipped, while timeBucketSize and __typename are still added.
        if (projectionDepthOnFields
                .getOrDefault("QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection.TimeSeriesResponseProjection.timeSeriesList", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection.TimeSeriesResponseProjection.timeSeriesList", projectionDepthOnFields.getOrDefault("QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection.TimeSeriesResponseProjection.timeSeriesList", 0) + 1);
            timeSeriesList(new TimeSeriesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection.TimeSeriesResponseProjection.timeSeriesList", 0)));
        }
        timeBucketSize();
        typename();
        return this;
    }

    public QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection timeSeriesList(
            TimeSeriesResponseProjection subProjection) {
        return timeSeriesList(null, subProjection);
    }

    /**
     * The sub-projection is attached to the field, so its own selections are nested under
     * timeSeriesList.
     */
    public QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection timeSeriesList(
            String alias, TimeSeriesResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("timeSeriesList")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection timeBucketSize() {
        return timeBucketSize(null);
    }

    public QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection timeBucketSize(
            String alias) {
        fields.add(new GraphQLResponseField("timeBucketSize")
                .alias(alias));
        return this;
    }

    public QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection typename() {
        return typename(null);
    }

    public QueryRuntimePercentileTimeSeriesResponseTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
                .alias(alias));
        return this;
    }

}
