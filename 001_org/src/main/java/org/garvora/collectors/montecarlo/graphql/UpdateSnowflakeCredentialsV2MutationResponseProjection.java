/*
 * Builds the set of fields requested back from updateSnowflakeCredentialsV2: a result field with
 * its own nested projection, plus __typename. all$ adds both, and it uses a counter kept on this
 * instance to decide whether to nest result and how deep the nested all$ may go.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link UpdateSnowflakeCredentialsV2Mutation}
 */
public class UpdateSnowflakeCredentialsV2MutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has added the result field; it only grows.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Include all fields of {@link UpdateSnowflakeCredentialsV2Mutation}
     *
     * @return UpdateSnowflakeCredentialsV2MutationResponseProjection
     */
    public UpdateSnowflakeCredentialsV2MutationResponseProjection all$() {
        // A default depth of 3.
        return all$(3);
    }

    /**
     * Include all fields of {@link UpdateSnowflakeCredentialsV2Mutation}
     *
     * @param maxDepth limit the depth of the projection
     * @return UpdateSnowflakeCredentialsV2MutationResponseProjection
     */
    public UpdateSnowflakeCredentialsV2MutationResponseProjection all$(int maxDepth) {
        // A first call has a counter of 0, which does not exceed 3, so result is added. After four
        // calls the counter is 4 and result is skipped; a negative maxDepth skips it at once.
        if (projectionDepthOnFields.getOrDefault("UpdateSnowflakeCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateSnowflakeCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", projectionDepthOnFields.getOrDefault("UpdateSnowflakeCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0) + 1);
            // The nested depth is maxDepth minus the counter just raised: a first all$(3) passes
            // 2, and a second call on the same instance passes 1.
            result(new UpdateCredentialsV2ResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateSnowflakeCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0)));
        }
        // Added on every call, even when result is skipped.
        typename();
        return this;
    }

    public UpdateSnowflakeCredentialsV2MutationResponseProjection result(UpdateCredentialsV2ResultResponseProjection subProjection) {
        return result(null, subProjection);
    }

    public UpdateSnowflakeCredentialsV2MutationResponseProjection result(String alias, UpdateCredentialsV2ResultResponseProjection subProjection) {
        // The one-argument overload passes a null alias.
        fields.add(new GraphQLResponseField("result").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateSnowflakeCredentialsV2MutationResponseProjection typename() {
        return typename(null);
    }

    public UpdateSnowflakeCredentialsV2MutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
