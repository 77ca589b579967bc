/*
 * Chooses which TableFreshness fields a GraphQL response should carry by adding response fields to
 * the inherited fields collection, and every method returns this so calls chain. The all$ methods
 * select the three scalar fields, a nested Threshold projection and __typename. A per-instance
 * counter map limits how deep the nested projection goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableFreshnessResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested-field key, how many times all$ has expanded that field on this instance.
     * It lives as long as the projection, so repeated all$ calls keep raising it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableFreshnessResponseProjection all$() {
        return all$(3);
    }

    public TableFreshnessResponseProjection all$(int maxDepth) {
        lagInSeconds();
        lastUpdateTimestamp();
        measurementTimestamp();
        // Worked case from all$(): maxDepth is 3 and the counter 0 passes 0 <= 3. It is raised to
        // 1, and the Threshold projection gets all$(2). Because the counter is raised before the
        // subtraction, the child gets maxDepth minus the new count. Once the count exceeds
        // maxDepth, thresholds is left out entirely.
        if (projectionDepthOnFields.getOrDefault("TableFreshnessResponseProjection.ThresholdResponseProjection.thresholds", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFreshnessResponseProjection.ThresholdResponseProjection.thresholds", projectionDepthOnFields.getOrDefault("TableFreshnessResponseProjection.ThresholdResponseProjection.thresholds", 0) + 1);
            thresholds(new ThresholdResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFreshnessResponseProjection.ThresholdResponseProjection.thresholds", 0)));
        }
        typename();
        return this;
    }

    public TableFreshnessResponseProjection lagInSeconds() {
        return lagInSeconds(null);
    }

    public TableFreshnessResponseProjection lagInSeconds(String alias) {
        fields.add(new GraphQLResponseField("lagInSeconds").alias(alias));
        return this;
    }

    public TableFreshnessResponseProjection lastUpdateTimestamp() {
        return lastUpdateTimestamp(null);
    }

    public TableFreshnessResponseProjection lastUpdateTimestamp(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTimestamp").alias(alias));
        return this;
    }

    public TableFreshnessResponseProjection measurementTimestamp() {
        return measurementTimestamp(null);
    }

    public TableFreshnessResponseProjection measurementTimestamp(String alias) {
        fields.add(new GraphQLResponseField("measurementTimestamp").alias(alias));
        return this;
    }

    /**
     * thresholds is an object field, so it needs a sub-projection; this form passes a null alias.
     */
    public TableFreshnessResponseProjection thresholds(ThresholdResponseProjection subProjection) {
        return thresholds(null, subProjection);
    }

    public TableFreshnessResponseProjection thresholds(String alias, ThresholdResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("thresholds").alias(alias).projection(subProjection));
        return this;
    }

    public TableFreshnessResponseProjection typename() {
        return typename(null);
    }

    public TableFreshnessResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete type of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
