/*
 * Selects the fields of a ToggleDisableSampling result that the mutation should return. Each
 * selector records one GraphQLResponseField in the inherited fields collection and hands back this
 * for chaining. all$ adds disabled and __typename in that order. The alias-taking overloads rename
 * a field in the reply.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code ToggleDisableSampling} projection.
 */
public class ToggleDisableSamplingResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public ToggleDisableSamplingResponseProjection all$() {
        // Passes a depth of 3 to all$(int).
        return all$(3);
    }

    public ToggleDisableSamplingResponseProjection all$(int maxDepth) {
        disabled();
        typename();
        return this;
    }

    public ToggleDisableSamplingResponseProjection disabled() {
        return disabled(null);
    }


    /**
     * A non-null alias changes the response key from "disabled" to that alias.
     */
    public ToggleDisableSamplingResponseProjection disabled(String alias) {
        fields.add(new GraphQLResponseField("disabled").alias(alias));
        return this;
    }

    public ToggleDisableSamplingResponseProjection typename() {
        return typename(null);
    }


    public ToggleDisableSamplingResponseProjection typename(String alias) {
        // __typename returns the name of the object's GraphQL type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
