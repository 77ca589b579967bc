/*
 * Builds the field selection for a custom volume datapoints result. Each method appends a field to
 * the inherited fields and returns this, so calls can be chained. all$ selects metric, a nested
 * datapoints projection and __typename, and a per-instance depth counter bounds how far the nested
 * projection recurses.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GetCustomVolumeDatapointsResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has expanded each nested field path on this instance. It is never
     * reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GetCustomVolumeDatapointsResponseResponseProjection all$() {
        // The default depth limit passed down to nested projections is 3.
        return all$(3);
    }

    public GetCustomVolumeDatapointsResponseResponseProjection all$(int maxDepth) {
        metric();
        // On a fresh instance with maxDepth 3, the counter reads 0, so datapoints is expanded, the
        // counter becomes 1 and the child gets all$(3 - 1), which is 2. A second all$ call on the
        // same instance sees 1 <= 3, expands again with the counter at 2 and passes the child
        // depth 1.
        if (projectionDepthOnFields.getOrDefault("GetCustomVolumeDatapointsResponseResponseProjection.CustomRuleDatapointResponseProjection.datapoints", 0) <= maxDepth) {
            projectionDepthOnFields.put("GetCustomVolumeDatapointsResponseResponseProjection.CustomRuleDatapointResponseProjection.datapoints", projectionDepthOnFields.getOrDefault("GetCustomVolumeDatapointsResponseResponseProjection.CustomRuleDatapointResponseProjection.datapoints", 0) + 1);
            datapoints(new CustomRuleDatapointResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GetCustomVolumeDatapointsResponseResponseProjection.CustomRuleDatapointResponseProjection.datapoints", 0)));
        }
        typename();
        return this;
    }

    public GetCustomVolumeDatapointsResponseResponseProjection metric() {
        return metric(null);
    }

    public GetCustomVolumeDatapointsResponseResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    public GetCustomVolumeDatapointsResponseResponseProjection datapoints(CustomRuleDatapointResponseProjection subProjection) {
        return datapoints(null, subProjection);
    }

    /**
     * The sub-projection decides which datapoint fields are selected inside datapoints.
     */
    public GetCustomVolumeDatapointsResponseResponseProjection datapoints(String alias, CustomRuleDatapointResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("datapoints").alias(alias).projection(subProjection));
        return this;
    }

    public GetCustomVolumeDatapointsResponseResponseProjection typename() {
        return typename(null);
    }

    public GetCustomVolumeDatapointsResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
