/*
 * Builds the field selection for an AdditionalData response. The only selectable field is
 * __typename, and it is added to the inherited fields collection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AdditionalDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AdditionalDataResponseProjection() {
    }

    public AdditionalDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not read here; with no nested fields, both all$ overloads only select
     * __typename.
     */
    public AdditionalDataResponseProjection all$(int maxDepth) {
        this.typename();
        return this;
    }

    public AdditionalDataResponseProjection typename() {
        return typename(null);
    }

    /**
     * typename() delegates here with a null alias; the method returns this so selections can be
     * chained.
     */
    public AdditionalDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
