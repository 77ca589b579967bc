/*
 * Selects the fields of a facet result type in a GraphQL response: value, displayName, count and
 * __typename, all of them leaf fields. Each method appends one GraphQLResponseField to the
 * inherited fields list and returns this so selections chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FacetResultTypeResponseProjection extends GraphQLResponseProjection {
    private final Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new HashMap<>();

    public FacetResultTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the four fields in the same order on every call regardless of maxDepth, as there is no
     * nested projection to limit; a repeated call appends them again.
     */
    public FacetResultTypeResponseProjection all$(int maxDepth) {
        value();
        displayName();
        count();
        typename();
        return this;
    }

    public FacetResultTypeResponseProjection value() {
        return value(null);
    }

    public FacetResultTypeResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public FacetResultTypeResponseProjection displayName() {
        return displayName(null);
    }

    public FacetResultTypeResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public FacetResultTypeResponseProjection count() {
        return count(null);
    }

    public FacetResultTypeResponseProjection count(String alias) {
        fields.add(new GraphQLResponseField("count").alias(alias));
        return this;
    }

    /**
     * __typename, valid on any GraphQL object type, is always the last field all$ adds.
     */
    public FacetResultTypeResponseProjection typename() {
        return typename(null);
    }

    public FacetResultTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
