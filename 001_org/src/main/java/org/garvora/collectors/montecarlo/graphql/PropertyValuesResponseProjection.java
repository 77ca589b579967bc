/*
 * Selects the fields of a PropertyValues result for a GraphQL query, where each selector adds one
 * field to the inherited fields list and returns this. Both fields are leaves, so all$ adds
 * propertyValues and __typename for any depth, and the depth map is never consulted.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PropertyValuesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PropertyValuesResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth parameter is ignored, and repeating the call appends both fields once more.
     */
    public PropertyValuesResponseProjection all$(int depth) {
        propertyValues();
        typename();
        return this;
    }

    public PropertyValuesResponseProjection propertyValues() {
        return propertyValues(null);
    }

    public PropertyValuesResponseProjection propertyValues(String alias) {
        fields.add(new GraphQLResponseField("propertyValues").alias(alias));
        return this;
    }

    public PropertyValuesResponseProjection typename() {
        return typename(null);
    }

    public PropertyValuesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
