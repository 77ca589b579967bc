/*
 * Builds the selection of fields requested from a delete-streaming-cluster mutation result. Each
 * field method adds one entry to the inherited fields list and returns this for chaining, and all$
 * selects success and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteStreamingClusterMutationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeleteStreamingClusterMutationResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth limit has nothing to act on here, since both selected fields are scalars; success
     * is added before __typename.
     */
    public DeleteStreamingClusterMutationResponseProjection all$(int maxDepth) {
success();
typename();
return this;
    }

    public DeleteStreamingClusterMutationResponseProjection success() {
        return success(null);
    }

    public DeleteStreamingClusterMutationResponseProjection success(String alias) {
        // A non-null alias makes the server return success under that alias; the one-argument-less
        // overload passes null.
        fields.add(new GraphQLResponseField("success").alias(alias));
return this;
    }

    public DeleteStreamingClusterMutationResponseProjection typename() {
        return typename(null);
    }

    public DeleteStreamingClusterMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
return this;
    }

}
