/*
 * Builds the selection set for a ToggleDisableValueIngestion result. Each selector adds one
 * GraphQLResponseField to the inherited fields collection and returns the same projection, so
 * calls can be strung together. all$ adds disabled and then __typename, and the alias overloads
 * rename fields in the response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code ToggleDisableValueIngestion} projection.
 */
public class ToggleDisableValueIngestionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public ToggleDisableValueIngestionResponseProjection all$() {
        // all$() supplies a depth of 3.
        return all$(3);
    }

    public ToggleDisableValueIngestionResponseProjection all$(int maxDepth) {
        disabled();
        typename();
        return this;
    }

    public ToggleDisableValueIngestionResponseProjection disabled() {
        return disabled(null);
    }


    /**
     * Adds disabled, aliased when alias is non-null. The no-argument form passes null.
     */
    public ToggleDisableValueIngestionResponseProjection disabled(String alias) {
        fields.add(new GraphQLResponseField("disabled").alias(alias));
        return this;
    }

    public ToggleDisableValueIngestionResponseProjection typename() {
        return typename(null);
    }


    public ToggleDisableValueIngestionResponseProjection typename(String alias) {
        // Adds the standard __typename meta-field, which names the returned object's type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
