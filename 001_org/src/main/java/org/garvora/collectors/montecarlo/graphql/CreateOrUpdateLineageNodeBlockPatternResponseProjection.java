/*
 * Builds the field selection for the block-pattern mutation's result. all$ adds the pattern field,
 * filled by a LineageNodeBlockPatternResponseProjection's all$ at a reduced depth, then
 * __typename. A counter map on this instance caps how many times and how deep pattern is expanded.
 * pattern and typename can also be called directly, with or without an alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateLineageNodeBlockPatternResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps a field key to the number of times all$ has expanded it here. The map lives as long as
     * the instance, so it keeps growing across repeated all$ calls.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateLineageNodeBlockPatternResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateLineageNodeBlockPatternResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault(
                "CreateOrUpdateLineageNodeBlockPatternResponseProjection.LineageNodeBlockPatternResponseProjection.pattern",
                0) <= maxDepth) {
            projectionDepthOnFields.put(
                    "CreateOrUpdateLineageNodeBlockPatternResponseProjection.LineageNodeBlockPatternResponseProjection.pattern",
                    projectionDepthOnFields.getOrDefault(
                            "CreateOrUpdateLineageNodeBlockPatternResponseProjection.LineageNodeBlockPatternResponseProjection.pattern",
                            0)
                            + 1);
            // The nested depth is maxDepth minus the count just stored. For example, a first call
            // with maxDepth 3 passes 2, and a second call passes 1.
            pattern(new LineageNodeBlockPatternResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "CreateOrUpdateLineageNodeBlockPatternResponseProjection.LineageNodeBlockPatternResponseProjection.pattern",
                    0)));
        }
        // Added on every all$ call, including when pattern was skipped because the count exceeded
        // maxDepth.
        typename();
        return this;
    }

    public CreateOrUpdateLineageNodeBlockPatternResponseProjection pattern(
            LineageNodeBlockPatternResponseProjection subProjection) {
        return pattern(null, subProjection);
    }

    public CreateOrUpdateLineageNodeBlockPatternResponseProjection pattern(String alias,
            LineageNodeBlockPatternResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pattern").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateLineageNodeBlockPatternResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateLineageNodeBlockPatternResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
