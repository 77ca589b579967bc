package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateObjectPropertyResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-field recursion counter for all$(). It is never reset, so repeated all$() calls on one
     * instance keep raising it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate recursively all fields that can be projected on. Use this method with caution: may result in too much data
     * being fetched. Projects 3 levels deep by default.
     */
    public CreateOrUpdateObjectPropertyResponseProjection all$() {
        return all$(3);
    }

    /**
     * Populate recursively all fields that can be projected on. Use this method with caution: may result in too much
     * data being fetched.
     *
     * @param maxDepthLevel desired depth to which the query should be populated
     */
    public CreateOrUpdateObjectPropertyResponseProjection all$(int maxDepthLevel) {
        // With maxDepthLevel 3 and a fresh instance, the counter 0 passes, becomes 1, and the
        // child is projected to depth 3 - 1 = 2. Once the counter exceeds maxDepthLevel,
        // objectProperty is skipped.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateObjectPropertyResponseProjection.ObjectPropertyResponseProjection.objectProperty", 0) <= maxDepthLevel) {
            projectionDepthOnFields.put("CreateOrUpdateObjectPropertyResponseProjection.ObjectPropertyResponseProjection.objectProperty",
                projectionDepthOnFields.getOrDefault("CreateOrUpdateObjectPropertyResponseProjection.ObjectPropertyResponseProjection.objectProperty", 0) + 1);
            objectProperty(
                new ObjectPropertyResponseProjection().all$(maxDepthLevel - projectionDepthOnFields.getOrDefault("CreateOrUpdateObjectPropertyResponseProjection.ObjectPropertyResponseProjection.objectProperty", 0))
            );
        }
        // Added on every call, so calling all$() twice adds __typename twice.
        typename();
        return this;
    }

    public CreateOrUpdateObjectPropertyResponseProjection objectProperty(ObjectPropertyResponseProjection subProjection) {
        return objectProperty(null, subProjection);
    }

    public CreateOrUpdateObjectPropertyResponseProjection objectProperty(String alias, ObjectPropertyResponseProjection subProjection) {
        // A null alias requests the field under its own name.
        fields.add(new GraphQLResponseField("objectProperty").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateObjectPropertyResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateObjectPropertyResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
