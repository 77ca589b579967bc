/*
 * Builds the GraphQL selection for a byte-count measurement: value, measurementTimestamp, a nested
 * thresholds selection and __typename. Each field method appends to the inherited fields
 * collection and returns this. A caller can therefore pick fields by chaining, or take all of them
 * through all$, which nests a ThresholdResponseProjection under a reduced depth budget.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableTotalByteCountResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance expansion counter for the nested thresholds field. It persists across calls, so
     * each further all$ on the same instance passes a smaller depth to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableTotalByteCountResponseProjection all$() {
        return all$(3);
    }

    public TableTotalByteCountResponseProjection all$(final int maxDepth) {
        value();
        measurementTimestamp();
        // The scalar fields are added before this check and __typename after it, so they are
        // selected whatever the depth. The default all$() gives maxDepth 3: the count goes from 0
        // to 1 and thresholds is built with all$(2).
        if (projectionDepthOnFields.getOrDefault("TableTotalByteCountResponseProjection.ThresholdResponseProjection.thresholds", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableTotalByteCountResponseProjection.ThresholdResponseProjection.thresholds", projectionDepthOnFields.getOrDefault("TableTotalByteCountResponseProjection.ThresholdResponseProjection.thresholds", 0) + 1);
            thresholds(new ThresholdResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableTotalByteCountResponseProjection.ThresholdResponseProjection.thresholds", 0)));
        }
        typename();
        return this;
    }

    public TableTotalByteCountResponseProjection value() {
        return value(null);
    }

    public TableTotalByteCountResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public TableTotalByteCountResponseProjection measurementTimestamp() {
        return measurementTimestamp(null);
    }

    public TableTotalByteCountResponseProjection measurementTimestamp(String alias) {
        fields.add(new GraphQLResponseField("measurementTimestamp").alias(alias));
        return this;
    }

    public TableTotalByteCountResponseProjection thresholds(ThresholdResponseProjection projection) {
        return thresholds(null, projection);
    }

    public TableTotalByteCountResponseProjection thresholds(String alias, ThresholdResponseProjection projection) {
        fields.add(new GraphQLResponseField("thresholds").alias(alias).projection(projection));
        return this;
    }

	public TableTotalByteCountResponseProjection typename() {
        return typename(null);
    }

	public TableTotalByteCountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
