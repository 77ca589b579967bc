/*
 * Builds the selection set requested for a ToggleAccountFeature result. Each selector appends a
 * GraphQLResponseField to the inherited fields collection and returns this, so calls chain, as in
 * new ToggleAccountFeatureResponseProjection().success().typename(). all$ selects success and then
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code ToggleAccountFeature} projection.
 */
public class ToggleAccountFeatureResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public ToggleAccountFeatureResponseProjection all$() {
        // Hands a depth of 3 to all$(int), which adds the same two fields.
        return all$(3);
    }

    public ToggleAccountFeatureResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public ToggleAccountFeatureResponseProjection success() {
        return success(null);
    }


    /**
     * A non-null alias becomes the key under which the server returns this field, so results must
     * then be read by the alias.
     */
    public ToggleAccountFeatureResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public ToggleAccountFeatureResponseProjection typename() {
        return typename(null);
    }


    public ToggleAccountFeatureResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that reports the concrete type name of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
