/*
 * Builds the fields requested back from updateSparkCredentialsV2: a result field with a nested
 * projection, and __typename. all$ adds both, and a counter held per instance limits how often
 * result is nested and sets the depth handed to the nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link UpdateSparkCredentialsV2Mutation}
 */
public class UpdateSparkCredentialsV2MutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how many times all$ has added result; nothing resets it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Include all fields of {@link UpdateSparkCredentialsV2Mutation}
     *
     * @return UpdateSparkCredentialsV2MutationResponseProjection
     */
    public UpdateSparkCredentialsV2MutationResponseProjection all$() {
        // Uses 3 as the default depth.
        return all$(3);
    }

    /**
     * Include all fields of {@link UpdateSparkCredentialsV2Mutation}
     *
     * @param maxDepth limit the depth of the projection
     * @return UpdateSparkCredentialsV2MutationResponseProjection
     */
    public UpdateSparkCredentialsV2MutationResponseProjection all$(int maxDepth) {
        // The counter starts at 0, which does not exceed 3, so a first call adds result. A fourth
        // call leaves the counter at 4 and result is skipped; with maxDepth below 0 it is never
        // added.
        if (projectionDepthOnFields.getOrDefault("UpdateSparkCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateSparkCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", projectionDepthOnFields.getOrDefault("UpdateSparkCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0) + 1);
            // The nested depth is maxDepth minus the counter after its increment: all$(3) on a new
            // instance nests all$(2).
            result(new UpdateCredentialsV2ResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateSparkCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0)));
        }
        // Appended on each call, whether or not result was added.
        typename();
        return this;
    }

    public UpdateSparkCredentialsV2MutationResponseProjection result(UpdateCredentialsV2ResultResponseProjection subProjection) {
        return result(null, subProjection);
    }

    public UpdateSparkCredentialsV2MutationResponseProjection result(String alias, UpdateCredentialsV2ResultResponseProjection subProjection) {
        // A null alias comes from the one-argument overload.
        fields.add(new GraphQLResponseField("result").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateSparkCredentialsV2MutationResponseProjection typename() {
        return typename(null);
    }

    public UpdateSparkCredentialsV2MutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
