/*
 * Builds the selection of fields requested from a delete-streaming-system result. Field methods
 * append to the inherited fields list and return this so they chain, and all$ selects success and
 * then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteStreamingSystemMutationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeleteStreamingSystemMutationResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored because success and __typename are leaf fields with no nested
     * projection.
     */
    public DeleteStreamingSystemMutationResponseProjection all$(int maxDepth) {
success();
typename();
return this;
    }

    public DeleteStreamingSystemMutationResponseProjection success() {
        return success(null);
    }

    public DeleteStreamingSystemMutationResponseProjection success(String alias) {
        // A null alias, as passed by the no-argument overload, selects success under its schema
        // name.
        fields.add(new GraphQLResponseField("success").alias(alias));
return this;
    }

    public DeleteStreamingSystemMutationResponseProjection typename() {
        return typename(null);
    }

    public DeleteStreamingSystemMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
return this;
    }

}
