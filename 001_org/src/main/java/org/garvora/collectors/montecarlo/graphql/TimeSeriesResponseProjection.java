/*
 * Builds the selection for a time series: the scalar groupValue, the nested data points through a
 * DataPointResponseProjection, and __typename. all$ adds them in that order and limits data with
 * the same per-field depth counter that the other projections use.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TimeSeriesResponseProjection extends GraphQLResponseProjection {

    /**
     * Counter for how deep the data field has been expanded on this instance, keyed by
     * owner.childProjection.field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TimeSeriesResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace for all$(): maxDepth is 3, the counter check 0 <= 3 passes, the counter becomes 1 and
     * DataPointResponseProjection.all$(2) is used. With maxDepth below 0 the data branch is
     * skipped, but groupValue and __typename are still added.
     */
    public TimeSeriesResponseProjection all$(int maxDepth) {
        groupValue();
        if (projectionDepthOnFields
                .getOrDefault("TimeSeriesResponseProjection.DataPointResponseProjection.data", 0) <= maxDepth) {
            projectionDepthOnFields.put("TimeSeriesResponseProjection.DataPointResponseProjection.data",
                    projectionDepthOnFields
                            .getOrDefault("TimeSeriesResponseProjection.DataPointResponseProjection.data", 0) + 1);
            data(new DataPointResponseProjection().all$(maxDepth - projectionDepthOnFields
                    .getOrDefault("TimeSeriesResponseProjection.DataPointResponseProjection.data", 0)));
        }
        typename();
        return this;
    }

    public TimeSeriesResponseProjection groupValue() {
        return groupValue(null);
    }

    public TimeSeriesResponseProjection groupValue(String alias) {
        fields.add(new GraphQLResponseField("groupValue").alias(alias));
        return this;
    }

    public TimeSeriesResponseProjection data(DataPointResponseProjection subProjection) {
        return data(null, subProjection);
    }

    /**
     * Adds data with the given point projection as its nested selection.
     */
    public TimeSeriesResponseProjection data(String alias, DataPointResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("data").alias(alias).projection(subProjection));
        return this;
    }

    public TimeSeriesResponseProjection typename() {
        return typename(null);
    }

    public TimeSeriesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
