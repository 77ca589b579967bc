/*
 * Chooses the fields requested from a ToggleDisableValueSamplingWhenTesting result. Selectors
 * append GraphQLResponseField objects to the inherited fields collection and return this for
 * chaining. all$ selects disabled followed by __typename. Alias overloads let one field appear
 * under a different key in the reply.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code ToggleDisableValueSamplingWhenTesting} projection.
 */
public class ToggleDisableValueSamplingWhenTestingResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public ToggleDisableValueSamplingWhenTestingResponseProjection all$() {
        // Delegates to all$(int) with depth 3.
        return all$(3);
    }

    public ToggleDisableValueSamplingWhenTestingResponseProjection all$(int maxDepth) {
        disabled();
        typename();
        return this;
    }

    public ToggleDisableValueSamplingWhenTestingResponseProjection disabled() {
        return disabled(null);
    }


    /**
     * When alias is non-null, the reply carries this value under the alias instead of "disabled".
     */
    public ToggleDisableValueSamplingWhenTestingResponseProjection disabled(String alias) {
        fields.add(new GraphQLResponseField("disabled").alias(alias));
        return this;
    }

    public ToggleDisableValueSamplingWhenTestingResponseProjection typename() {
        return typename(null);
    }


    public ToggleDisableValueSamplingWhenTestingResponseProjection typename(String alias) {
        // Requests __typename, the type name of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
