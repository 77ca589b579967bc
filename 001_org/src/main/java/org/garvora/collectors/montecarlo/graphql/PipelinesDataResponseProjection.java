/*
 * Builds the selection set for a page of pipeline data: totalCount, offset, a nested pipelineData
 * projection and __typename, appended in that order. all$ tracks, per instance, how often the
 * nested field has been expanded, and hands PipelineDataResponseProjection.all$ a depth reduced by
 * that count.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PipelinesDataResponseProjection extends GraphQLResponseProjection {
    /**
     * Starts empty for each new projection, so a fresh instance takes the nested branch for any
     * maxDepth of 0 or more.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PipelinesDataResponseProjection all$() {
        return all$(3);
    }
    public PipelinesDataResponseProjection all$(int maxDepth) {

        this.totalCount();
        this.offset();
        // On one instance called repeatedly with depth 3, the counter goes 0, 1, 2, 3 and passes
        // each time. It then reaches 4, and the fifth call leaves pipelineData out while still
        // re-adding the other fields.
        if (projectionDepthOnFields.getOrDefault("PipelinesDataResponseProjection.PipelineDataResponseProjection.pipelineData", 0) <= maxDepth) {
            projectionDepthOnFields.put("PipelinesDataResponseProjection.PipelineDataResponseProjection.pipelineData", projectionDepthOnFields.getOrDefault("PipelinesDataResponseProjection.PipelineDataResponseProjection.pipelineData", 0) + 1);
            // The depth passed down is maxDepth minus the already incremented counter, giving 2,
            // 1, 0 and -1 over those four calls.
            this.pipelineData((new PipelineDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("PipelinesDataResponseProjection.PipelineDataResponseProjection.pipelineData", 0))));
        }
        this.typename();
        return this;
    }

    public PipelinesDataResponseProjection totalCount() {
        return totalCount(null);
    }

    public PipelinesDataResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public PipelinesDataResponseProjection offset() {
        return offset(null);
    }

    public PipelinesDataResponseProjection offset(String alias) {
        fields.add(new GraphQLResponseField("offset").alias(alias));
        return this;
    }

    public PipelinesDataResponseProjection pipelineData(PipelineDataResponseProjection subProjection) {
        return pipelineData(null, subProjection);
    }

    public PipelinesDataResponseProjection pipelineData(String alias, PipelineDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pipelineData").alias(alias).projection(subProjection));
        return this;
    }

    public PipelinesDataResponseProjection typename() {
        return typename(null);
    }

    public PipelinesDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
