/*
 * Builds the fields requested back from updateStreamingClusterName: a streamingCluster field with
 * its own nested projection, and __typename. all$ adds both, and a counter on this instance
 * decides whether streamingCluster is nested again and at what depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link UpdateStreamingClusterNameMutation}
 */
public class UpdateStreamingClusterNameMutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has added streamingCluster; it is never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Include all fields of {@link UpdateStreamingClusterNameMutation}
     *
     * @return UpdateStreamingClusterNameMutationResponseProjection
     */
    public UpdateStreamingClusterNameMutationResponseProjection all$() {
        // Uses 3 as the default depth.
        return all$(3);
    }

    /**
     * Include all fields of {@link UpdateStreamingClusterNameMutation}
     *
     * @param maxDepth limit the depth of the projection
     * @return UpdateStreamingClusterNameMutationResponseProjection
     */
    public UpdateStreamingClusterNameMutationResponseProjection all$(int maxDepth) {
        // On a fresh instance the counter is 0, which is within 3, so streamingCluster is added.
        // After the fourth call the counter reaches 4 and the field is skipped; a negative
        // maxDepth skips it at once.
        if (projectionDepthOnFields.getOrDefault("UpdateStreamingClusterNameMutationResponseProjection.StreamingClusterResponseProjection.streamingCluster", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateStreamingClusterNameMutationResponseProjection.StreamingClusterResponseProjection.streamingCluster", projectionDepthOnFields.getOrDefault("UpdateStreamingClusterNameMutationResponseProjection.StreamingClusterResponseProjection.streamingCluster", 0) + 1);
            // The nested depth is maxDepth minus the counter after its increment: all$(3) hands
            // all$(2) to the cluster projection, and a second call hands all$(1).
            streamingCluster(new StreamingClusterResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateStreamingClusterNameMutationResponseProjection.StreamingClusterResponseProjection.streamingCluster", 0)));
        }
        // Appended on every call, whether or not streamingCluster was added.
        typename();
        return this;
    }

    public UpdateStreamingClusterNameMutationResponseProjection streamingCluster(StreamingClusterResponseProjection subProjection) {
        return streamingCluster(null, subProjection);
    }

    public UpdateStreamingClusterNameMutationResponseProjection streamingCluster(String alias, StreamingClusterResponseProjection subProjection) {
        // A null alias arrives from the one-argument overload.
        fields.add(new GraphQLResponseField("streamingCluster").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateStreamingClusterNameMutationResponseProjection typename() {
        return typename(null);
    }

    public UpdateStreamingClusterNameMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
