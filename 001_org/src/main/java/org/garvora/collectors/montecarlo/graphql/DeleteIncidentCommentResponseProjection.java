package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection for the incident comment deletion result; fields accumulate on each call.
 */
public class DeleteIncidentCommentResponseProjection extends GraphQLResponseProjection {

    /**
     * Depth map for nested traversal; never read since no field is an object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate projection with all scalar fields of the object
     *
     * @return projection object
     */
    public DeleteIncidentCommentResponseProjection all$() {
        // Default depth of 3 matches the other projections.
        return all$(3);
    }

    /**
     * Populate projection with all scalar fields of the object
     *
     * @param maxDepth max number of times to use one field during object fields traversal
     *
     * @return projection object
     */
    public DeleteIncidentCommentResponseProjection all$(int maxDepth) {
        // Both selections are scalars, so maxDepth is not used.
        success();
        typename();
        return this;
    }

    /**
     * Boolean indicating if deletion was successful
     */
    public DeleteIncidentCommentResponseProjection success() {
        return success(null);
    }

    /**
     * Boolean indicating if deletion was successful
     *
     * @param alias an alias for field "success"
     */
    public DeleteIncidentCommentResponseProjection success(String alias) {
        // With a null alias the response key is "success".
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     */
    public DeleteIncidentCommentResponseProjection typename() {
        return typename(null);
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     *
     * @param alias an alias for field "__typename"
     */
    public DeleteIncidentCommentResponseProjection typename(String alias) {
        // Adds the built-in __typename field to the selection.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
