/*
 * Builds the selection set for the toggleRestrictSampling payload. Each selector appends a
 * response field, optionally aliased, to the inherited fields collection and returns this for
 * chaining. all$ picks every field this class knows.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleRestrictSamplingResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleRestrictSamplingResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects enable then __typename; there are no nested objects here for the depth limit to
     * bound.
     */
    public ToggleRestrictSamplingResponseProjection all$(int maxDepth) {
        enable();
        typename();
        return this;
    }

    public ToggleRestrictSamplingResponseProjection enable() {
        return enable(null);
    }

    public ToggleRestrictSamplingResponseProjection enable(String alias) {
        // A non-null alias lets the server return this field under that name instead.
        fields.add(new GraphQLResponseField("enable").alias(alias));
        return this;
    }

    public ToggleRestrictSamplingResponseProjection typename() {
        return typename(null);
    }

    public ToggleRestrictSamplingResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
