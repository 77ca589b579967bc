package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection for the onboarding-data deletion result; selectors append to the inherited list
 * and return this for chaining.
 */
public class DeleteEventOnboardingDataResponseProjection extends GraphQLResponseProjection {

    /**
     * Depth counters for nested fields; unused because this type has only scalar fields.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate projection with all scalar fields of the object
     *
     * @return projection object
     */
    public DeleteEventOnboardingDataResponseProjection all$() {
        // Three is the default depth used by all$ when none is given.
        return all$(3);
    }

    /**
     * Populate projection with all scalar fields of the object
     *
     * @param maxDepth max number of times to use one field during object fields traversal
     *
     * @return projection object
     */
    public DeleteEventOnboardingDataResponseProjection all$(int maxDepth) {
        // maxDepth is not consulted since neither field is an object needing a sub-projection.
        success();
        typename();
        return this;
    }

    /**
     * Boolean indicating if deletion was successful
     */
    public DeleteEventOnboardingDataResponseProjection success() {
        return success(null);
    }

    /**
     * Boolean indicating if deletion was successful
     *
     * @param alias an alias for field "success"
     */
    public DeleteEventOnboardingDataResponseProjection success(String alias) {
        // Passing a null alias keeps the plain field name "success" in the result.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     */
    public DeleteEventOnboardingDataResponseProjection typename() {
        return typename(null);
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     *
     * @param alias an alias for field "__typename"
     */
    public DeleteEventOnboardingDataResponseProjection typename(String alias) {
        // Adds __typename, which every GraphQL object type answers.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
