package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link UpdateSlackChannelsMutation}
 */
public class UpdateSlackChannelsMutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared like the other projections but never read or written here, because this type has no
     * nested fields.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Include all fields of {@link UpdateSlackChannelsMutation}
     *
     * @return UpdateSlackChannelsMutationResponseProjection
     */
    public UpdateSlackChannelsMutationResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    /**
     * Include all fields of {@link UpdateSlackChannelsMutation}
     *
     * @param maxDepth limit the depth of the projection
     * @return UpdateSlackChannelsMutationResponseProjection
     */
    public UpdateSlackChannelsMutationResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    /**
     * Whether the update was successful
     *
     * @return UpdateSlackChannelsMutationResponseProjection
     */
    public UpdateSlackChannelsMutationResponseProjection success() {
        return success(null);
    }

    /**
     * Whether the update was successful
     *
     * @param alias alias of resulting field
     * @return UpdateSlackChannelsMutationResponseProjection
     */
    public UpdateSlackChannelsMutationResponseProjection success(String alias) {
        // Each call appends another field and never removes duplicates, so calling it twice
        // selects "success" twice.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public UpdateSlackChannelsMutationResponseProjection typename() {
        return typename(null);
    }

    /**
     * A null alias requests the field under its own name.
     */
    public UpdateSlackChannelsMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
