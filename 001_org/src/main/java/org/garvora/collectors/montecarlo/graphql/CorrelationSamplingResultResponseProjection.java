/*
 * Builds the selection for a correlation sampling result in a GraphQL response, which has one
 * nested field, sample, plus __typename. Fields can be chosen one by one in a chain, or all at
 * once with all$. That method expands sample through a fresh plot data projection and uses a
 * per-instance counter to shrink the depth at each level.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for CorrelationSamplingResult
 */
public class CorrelationSamplingResultResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance count of how many times all$ has expanded each nested field. It is never reset,
     * so repeated all$ calls on one object see growing counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CorrelationSamplingResultResponseProjection all$() {
        return all$(3);
    }

    public CorrelationSamplingResultResponseProjection all$(int maxDepth) {
        // The first call with the default depth 3 finds count 0, which is at most 3, so sample is
        // expanded.
        if (projectionDepthOnFields.getOrDefault("CorrelationSamplingResultResponseProjection.RcaPlotDataResponseProjection.sample", 0) <= maxDepth) {
            projectionDepthOnFields.put("CorrelationSamplingResultResponseProjection.RcaPlotDataResponseProjection.sample", projectionDepthOnFields.getOrDefault("CorrelationSamplingResultResponseProjection.RcaPlotDataResponseProjection.sample", 0) + 1);
            // The counter is raised to 1 before this call, so the plot data projection receives
            // all$(2) when maxDepth is 3.
            sample(new RcaPlotDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CorrelationSamplingResultResponseProjection.RcaPlotDataResponseProjection.sample", 0)));
        }
        // __typename is added on every all$ call, whether or not sample was expanded.
        typename();
        return this;
    }

    public CorrelationSamplingResultResponseProjection sample(RcaPlotDataResponseProjection subProjection) {
        return sample(null, subProjection);
    }

    public CorrelationSamplingResultResponseProjection sample(String alias, RcaPlotDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("sample").alias(alias).projection(subProjection));
        return this;
    }

    public CorrelationSamplingResultResponseProjection typename() {
        return typename(null);
    }

    public CorrelationSamplingResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
