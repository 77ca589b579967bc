/*
 * Builds the selection set for the streamingSystem mutation result. Each field method appends a
 * response field to the inherited fields list and returns this, so calls chain. all$ selects every
 * field in one go, nesting a full StreamingSystemResponseProjection under streamingSystem with a
 * depth budget kept in a per-instance counter map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class UpdateStreamingSystemNameMutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ has expanded that field on this instance;
     * a key that is absent counts as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateStreamingSystemNameMutationResponseProjection all$() {
        return all$(3);
    }

    public UpdateStreamingSystemNameMutationResponseProjection all$(int maxDepth) {
        // Trace for all$(3): the counter is 0, 0 <= 3 passes, it becomes 1 and the child gets
        // all$(3 - 1) = all$(2). With a negative maxDepth the check fails and only __typename is
        // added.
        if (projectionDepthOnFields.getOrDefault("UpdateStreamingSystemNameMutationResponseProjection.StreamingSystemResponseProjection.streamingSystem", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateStreamingSystemNameMutationResponseProjection.StreamingSystemResponseProjection.streamingSystem", projectionDepthOnFields.getOrDefault("UpdateStreamingSystemNameMutationResponseProjection.StreamingSystemResponseProjection.streamingSystem", 0) + 1);
            streamingSystem(new StreamingSystemResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateStreamingSystemNameMutationResponseProjection.StreamingSystemResponseProjection.streamingSystem", 0)));
        }
        typename();
        return this;
    }

    public UpdateStreamingSystemNameMutationResponseProjection streamingSystem(StreamingSystemResponseProjection subProjection) {
        // Delegates with a null alias, the form used when no alias is wanted.
        return streamingSystem(null, subProjection);
    }
    
    public UpdateStreamingSystemNameMutationResponseProjection streamingSystem(String alias, StreamingSystemResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("streamingSystem").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public UpdateStreamingSystemNameMutationResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateStreamingSystemNameMutationResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
