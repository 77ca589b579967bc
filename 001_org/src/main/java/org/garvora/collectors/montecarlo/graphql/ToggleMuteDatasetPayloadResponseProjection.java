/*
 * Builds the selection set for the single-dataset mute payload. all$ selects the nested muted
 * object through a DatasetResponseProjection, then clientMutationId and __typename. A per-instance
 * counter keyed by the nested path limits how deep the nested selection is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleMuteDatasetPayloadResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested path, how many times all$ on this instance has expanded that path; it
     * starts empty for each new projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults the nested expansion budget to 3.
     */
    public ToggleMuteDatasetPayloadResponseProjection all$() {
        return all$(3);
    }

    public ToggleMuteDatasetPayloadResponseProjection all$(int maxDepth) {
        // On a fresh instance the counter is 0, and 0 <= 3 passes, so muted is expanded.
        if (projectionDepthOnFields.getOrDefault(
                "ToggleMuteDatasetPayloadResponseProjection.DatasetResponseProjection.muted",
                0) <= maxDepth) {
            // Bumps the counter before it is read below, so the child budget already reflects this
            // expansion.
            projectionDepthOnFields.put("ToggleMuteDatasetPayloadResponseProjection.DatasetResponseProjection.muted",
                    projectionDepthOnFields.getOrDefault(
                            "ToggleMuteDatasetPayloadResponseProjection.DatasetResponseProjection.muted",
                            0) + 1);
            // Hands the child the remaining budget. Traced from all$(): the counter goes 0 to 1,
            // so the child gets all$(3 - 1) = all$(2). A second all$ call on the same instance
            // raises it to 2, giving all$(1), and appends muted again.
            muted(new DatasetResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault(
                            "ToggleMuteDatasetPayloadResponseProjection.DatasetResponseProjection.muted",
                            0)));
        }
        // Scalars are selected whether or not the nested branch ran.
        clientMutationId();
        typename();
        return this;
    }

    public ToggleMuteDatasetPayloadResponseProjection muted(DatasetResponseProjection subProjection) {
        return muted(null, subProjection);
    }

    public ToggleMuteDatasetPayloadResponseProjection muted(String alias,
                                                            DatasetResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("muted")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public ToggleMuteDatasetPayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }

    public ToggleMuteDatasetPayloadResponseProjection clientMutationId(String alias) {
        fields.add(new GraphQLResponseField("clientMutationId").alias(alias));
        return this;
    }

    public ToggleMuteDatasetPayloadResponseProjection typename() {
        return typename(null);
    }

    public ToggleMuteDatasetPayloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
