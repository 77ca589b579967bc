/*
 * Selects what the V2 credential update returns: the result field, expanded through its own nested
 * projection, and __typename. Every method adds to the inherited fields collection and returns
 * this so calls chain. all$ expands result by creating a new nested projection and calling its
 * all$ with the depth reduced by a per-instance count. That count is kept in
 * projectionDepthOnFields and stops the expansion after a bounded number of calls.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link UpdatePowerBiCredentialsV2Mutation}
 */
@SuppressWarnings("unused")
public class UpdatePowerBiCredentialsV2MutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance expansion counts keyed by a dotted path string. Entries only grow, because
     * nothing resets them.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdatePowerBiCredentialsV2MutationResponseProjection all$() {
        return all$(3);
    }

    /**
     * With the default depth 3, the first call finds no count (0), passes the check, stores 1 and
     * hands 2 to the nested all$. Later calls on this same instance hand down 1, 0 and -1. The
     * fifth call sees 4 > 3 and leaves result out.
     */
    public UpdatePowerBiCredentialsV2MutationResponseProjection all$(int max_projection_depth) {
        // per-field depth counter limits how deep nested projections are expanded
        if (projectionDepthOnFields.getOrDefault("UpdatePowerBiCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0) <= max_projection_depth) {
            // Incrementing first matters because the following line reads the updated count to
            // compute the nested depth.
            projectionDepthOnFields.put("UpdatePowerBiCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", projectionDepthOnFields.getOrDefault("UpdatePowerBiCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0) + 1);
            // Each level creates a new nested projection with empty counts, so depth is limited
            // only by the value passed down.
            result(new UpdateCredentialsV2ResultResponseProjection().all$(max_projection_depth - projectionDepthOnFields.getOrDefault("UpdatePowerBiCredentialsV2MutationResponseProjection.UpdateCredentialsV2ResultResponseProjection.result", 0)));
        }
        // Runs whether or not result was added.
        typename();
        return this;
    }

    /**
     * @return this builder instance
     */
    public UpdatePowerBiCredentialsV2MutationResponseProjection result(UpdateCredentialsV2ResultResponseProjection subProjection) {
        return result(null, subProjection);
    }

    /**
     * @return this builder instance
     */
    public UpdatePowerBiCredentialsV2MutationResponseProjection result(String alias, UpdateCredentialsV2ResultResponseProjection subProjection) {
        // Attaching the sub-projection makes its fields appear inside result in the generated
        // selection.
        fields.add(new GraphQLResponseField("result").alias(alias).projection(subProjection));
        return this;
    }

    public UpdatePowerBiCredentialsV2MutationResponseProjection typename() {
        return typename(null);
    }

    public UpdatePowerBiCredentialsV2MutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
