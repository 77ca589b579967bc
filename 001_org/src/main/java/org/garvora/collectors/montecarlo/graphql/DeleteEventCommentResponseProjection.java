package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for a deleteEventComment-style result; each call appends to the
 * inherited field list, so calling a selector twice requests that field twice.
 */
public class DeleteEventCommentResponseProjection extends GraphQLResponseProjection {

    /**
     * Depth counters keyed by field path; this type has no object fields, so the map is never read
     * here.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate projection with all scalar fields of the object
     *
     * @return projection object
     */
    public DeleteEventCommentResponseProjection all$() {
        // Default traversal depth is 3 when no depth is given.
        return all$(3);
    }

    /**
     * Populate projection with all scalar fields of the object
     *
     * @param maxDepth max number of times to use one field during object fields traversal
     *
     * @return projection object
     */
    public DeleteEventCommentResponseProjection all$(int maxDepth) {
        // maxDepth is ignored because both fields are scalars and need no recursion.
        success();
        typename();
        return this;
    }

    /**
     * Boolean indicating if deletion was successful
     */
    public DeleteEventCommentResponseProjection success() {
        return success(null);
    }

    /**
     * Boolean indicating if deletion was successful
     *
     * @param alias an alias for field "success"
     */
    public DeleteEventCommentResponseProjection success(String alias) {
        // A null alias leaves the field under its schema name in the response.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     */
    public DeleteEventCommentResponseProjection typename() {
        return typename(null);
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     *
     * @param alias an alias for field "__typename"
     */
    public DeleteEventCommentResponseProjection typename(String alias) {
        // Requests the runtime type name, which helps when mapping a response onto a concrete
        // class.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
