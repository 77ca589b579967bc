package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection set for the addStreamingSystem result, with a depth-limited nested streamingSystem.
 */
public class AddStreamingSystemMutationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AddStreamingSystemMutationResponseProjection() {
    }

    /**
     * Add ALL scalar, enum and custom-scalar fields to the selection set.
     * The default maximum depth of nested object fields is 3.
     * <p>
     * Equivalent to {@code all$(3)}.
     *
     * @return AddStreamingSystemMutationResponseProjection
     */
    public AddStreamingSystemMutationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Add ALL scalar, enum and custom-scalar fields to the selection set.
     * <p>
     * WARNING: It can be "dangerous" to use this method, as it can add a lot of fields to the selection set,
     * which can lead to performance issues and potential StackOverflow.
     * It is recommended to use the `all$()` method with no arguments.
     *
     * @param maxDepth defines how many times the same object field can be nested.
     * @return AddStreamingSystemMutationResponseProjection
     */
    public AddStreamingSystemMutationResponseProjection all$(int maxDepth) {
        // A fresh instance has count 0, so streamingSystem is included unless maxDepth is
        // negative.
        if (projectionDepthOnFields.getOrDefault("AddStreamingSystemMutationResponseProjection.StreamingSystemResponseProjection.streamingSystem", 0) <= maxDepth) {
            // The count is raised before the child is built; maxDepth 3 gives the child all$(2).
            // Repeat calls deepen the count and add the field again.
            projectionDepthOnFields.put("AddStreamingSystemMutationResponseProjection.StreamingSystemResponseProjection.streamingSystem",
                    projectionDepthOnFields.getOrDefault("AddStreamingSystemMutationResponseProjection.StreamingSystemResponseProjection.streamingSystem", 0) + 1);
            streamingSystem(new StreamingSystemResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault("AddStreamingSystemMutationResponseProjection.StreamingSystemResponseProjection.streamingSystem", 0)
            ));
        }
        // __typename is always selected.
        typename();
        return this;
    }

    /**
     * Equivalent to {@code streamingSystem(null, streamingSystemProjection)}.
     */
    public AddStreamingSystemMutationResponseProjection streamingSystem(StreamingSystemResponseProjection streamingSystemProjection) {
        return streamingSystem(null, streamingSystemProjection);
    }

    /**
     * Will provide additional alias to this field.
     * Aliases allow you to order to rename the fields in a query.
     *
     * @param streamingSystemAlias      Alias for field 'streamingSystem'
     * @param streamingSystemProjection selection set for an object of type 'StreamingSystem'.
     */
    public AddStreamingSystemMutationResponseProjection streamingSystem(String streamingSystemAlias, StreamingSystemResponseProjection streamingSystemProjection) {
        // A null alias keeps the schema field name.
        fields.add(new GraphQLResponseField("streamingSystem").alias(streamingSystemAlias).projection(streamingSystemProjection));
        return this;
    }
    public AddStreamingSystemMutationResponseProjection typename() {
        return typename(null);
    }

    public AddStreamingSystemMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
