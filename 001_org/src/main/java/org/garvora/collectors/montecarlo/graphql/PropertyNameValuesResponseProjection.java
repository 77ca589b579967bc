/*
 * Builds the GraphQL field selection for a PropertyNameValues result. Every selector appends a
 * GraphQLResponseField to the inherited fields list and returns this, so calls chain. all$ selects
 * propertyNameValues with a nested PropertyNameValueResponseProjection, then hasNextPage and
 * __typename. A per-instance counter limits how deep the nested expansion goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PropertyNameValuesResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps a fixed key for each nested field to the number of times this instance has expanded
     * that field through all$. Because the map lives in the instance, the counts carry over
     * between calls on the same object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PropertyNameValuesResponseProjection all$() {
        return all$(3);
    }

    public PropertyNameValuesResponseProjection all$(int depth) {
        // The nested depth is depth minus the count after it has been incremented. Trace on a
        // fresh instance with depth 3: the count is 0, so the test passes, the count becomes 1 and
        // the nested projection gets all$(2). A second all$(3) on the same instance passes with
        // count 1, raises it to 2, and adds the field again with all$(1).
        if (projectionDepthOnFields.getOrDefault("PropertyNameValuesResponseProjection.PropertyNameValueResponseProjection.propertyNameValues", 0) <= depth) {
            projectionDepthOnFields.put("PropertyNameValuesResponseProjection.PropertyNameValueResponseProjection.propertyNameValues", projectionDepthOnFields.getOrDefault("PropertyNameValuesResponseProjection.PropertyNameValueResponseProjection.propertyNameValues", 0) + 1);
            propertyNameValues(new PropertyNameValueResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("PropertyNameValuesResponseProjection.PropertyNameValueResponseProjection.propertyNameValues", 0)));
        }
        // The scalar fields have no depth check, so every all$ call appends them once more.
        hasNextPage();
        typename();
        return this;
    }

    public PropertyNameValuesResponseProjection propertyNameValues(PropertyNameValueResponseProjection subProjection) {
        return propertyNameValues(null, subProjection);
    }

    public PropertyNameValuesResponseProjection propertyNameValues(String alias, PropertyNameValueResponseProjection subProjection) {
        // The sub-projection attached here supplies the nested field selection for the list items.
        fields.add(new GraphQLResponseField("propertyNameValues").alias(alias).projection(subProjection));
        return this;
    }

    public PropertyNameValuesResponseProjection hasNextPage() {
        return hasNextPage(null);
    }

    public PropertyNameValuesResponseProjection hasNextPage(String alias) {
        fields.add(new GraphQLResponseField("hasNextPage").alias(alias));
        return this;
    }

    public PropertyNameValuesResponseProjection typename() {
        return typename(null);
    }

    public PropertyNameValuesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
