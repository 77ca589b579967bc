/*
 * Builds the selection set for the batch mute payload. all$ selects the muted datasets through a
 * nested DatasetResponseProjection, then clientMutationId and __typename. A per-instance counter
 * keyed by the nested path sets how much depth is passed down to the nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleMuteDatasetsPayloadResponseProjection extends GraphQLResponseProjection {

    /**
     * Records, per nested path, how often this instance's all$ has expanded it; a new projection
     * starts with no entries.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses 3 as the default expansion budget.
     */
    public ToggleMuteDatasetsPayloadResponseProjection all$() {
        return all$(3);
    }

    public ToggleMuteDatasetsPayloadResponseProjection all$(int maxDepth) {
        // The check uses <=, so with a budget of 3 the nested branch runs on each of the first
        // four all$ calls on one instance.
        if (projectionDepthOnFields.getOrDefault(
                "ToggleMuteDatasetsPayloadResponseProjection.DatasetResponseProjection.muted",
                0) <= maxDepth) {
            // Increments the counter first, so the value read for the child budget includes this
            // expansion.
            projectionDepthOnFields.put("ToggleMuteDatasetsPayloadResponseProjection.DatasetResponseProjection.muted",
                    projectionDepthOnFields.getOrDefault(
                            "ToggleMuteDatasetsPayloadResponseProjection.DatasetResponseProjection.muted",
                            0) + 1);
            // The child receives maxDepth minus the counter. From all$(): the counter moves from 0
            // to 1 and the child runs all$(2). Repeat calls lower the child budget and append
            // another muted field each time.
            muted(new DatasetResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault(
                            "ToggleMuteDatasetsPayloadResponseProjection.DatasetResponseProjection.muted",
                            0)));
        }
        // These scalars are selected whether or not the nested branch ran.
        clientMutationId();
        typename();
        return this;
    }

    public ToggleMuteDatasetsPayloadResponseProjection muted(DatasetResponseProjection subProjection) {
        return muted(null, subProjection);
    }

    public ToggleMuteDatasetsPayloadResponseProjection muted(String alias,
                                                             DatasetResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("muted")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public ToggleMuteDatasetsPayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }

    public ToggleMuteDatasetsPayloadResponseProjection clientMutationId(String alias) {
        fields.add(new GraphQLResponseField("clientMutationId").alias(alias));
        return this;
    }

    public ToggleMuteDatasetsPayloadResponseProjection typename() {
        return typename(null);
    }

    public ToggleMuteDatasetsPayloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
