/*
 * Selects the fields of a PropertyNames result for a GraphQL query, where each selector adds one
 * field to the inherited fields list and returns this. Both fields are leaves, so all$ adds
 * propertyNames and __typename whatever depth it is given, and the depth map is never read.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PropertyNamesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PropertyNamesResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth parameter matches the all$(int) shape of the other projections but goes unused.
     * Each call appends both fields again.
     */
    public PropertyNamesResponseProjection all$(int depth) {
        propertyNames();
        typename();
        return this;
    }

    public PropertyNamesResponseProjection propertyNames() {
        return propertyNames(null);
    }

    public PropertyNamesResponseProjection propertyNames(String alias) {
        fields.add(new GraphQLResponseField("propertyNames").alias(alias));
        return this;
    }

    public PropertyNamesResponseProjection typename() {
        return typename(null);
    }

    public PropertyNamesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
