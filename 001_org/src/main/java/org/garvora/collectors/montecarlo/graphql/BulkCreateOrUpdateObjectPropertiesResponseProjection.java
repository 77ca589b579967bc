/*
 * Builds the field selection for a bulk create-or-update object properties response, which holds a
 * list of object properties and the type name. all$ adds the nested objectProperties selection at
 * most once per depth step, then __typename. Each selector method appends one field to the
 * inherited fields list and returns this, so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class BulkCreateOrUpdateObjectPropertiesResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how often all$ on this instance has expanded that field. It
     * starts empty for each new projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public BulkCreateOrUpdateObjectPropertiesResponseProjection all$() {
        return all$(3);
    }

    public BulkCreateOrUpdateObjectPropertiesResponseProjection all$(int maxDepth) {
        // On a fresh instance the count is 0, which is at most maxDepth, so the field is expanded.
        // The check runs before the increment, so a repeated all$ on the same instance expands
        // again while the count stays at or below maxDepth.
        if (projectionDepthOnFields.getOrDefault("BulkCreateOrUpdateObjectPropertiesResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0) <= maxDepth) {
            projectionDepthOnFields.put("BulkCreateOrUpdateObjectPropertiesResponseProjection.ObjectPropertyResponseProjection.objectProperties", projectionDepthOnFields.getOrDefault("BulkCreateOrUpdateObjectPropertiesResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0) + 1);
            // Reads the count after incrementing it. With all$(3) on a fresh instance the count
            // becomes 1, so the nested projection gets all$(2).
            objectProperties(new ObjectPropertyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BulkCreateOrUpdateObjectPropertiesResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0)));
        }

        // __typename is added on every all$ call, whether or not the nested field was expanded.
        typename();
        return this;
    }

    /**
     * List of object properties created or updated.
     */
    public BulkCreateOrUpdateObjectPropertiesResponseProjection objectProperties(ObjectPropertyResponseProjection subProjection) {
        return objectProperties(null, subProjection);
    }

    /**
     * List of object properties created or updated.
     */
    public BulkCreateOrUpdateObjectPropertiesResponseProjection objectProperties(String alias, ObjectPropertyResponseProjection subProjection) {
        // Appends rather than replaces, so calling this twice selects objectProperties twice.
        fields.add(new GraphQLResponseField("objectProperties").alias(alias).projection(subProjection));
        return this;
    }



    public BulkCreateOrUpdateObjectPropertiesResponseProjection typename() {
        return typename(null);
    }

    public BulkCreateOrUpdateObjectPropertiesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
