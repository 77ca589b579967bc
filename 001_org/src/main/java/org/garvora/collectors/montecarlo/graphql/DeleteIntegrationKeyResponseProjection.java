package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection for the integration key deletion result, whose flag is named "deleted".
 */
public class DeleteIntegrationKeyResponseProjection extends GraphQLResponseProjection {

    /**
     * Depth counters for object fields; unused here, as all fields are scalar.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate projection with all scalar fields of the object
     *
     * @return projection object
     */
    public DeleteIntegrationKeyResponseProjection all$() {
        // Uses 3 as the default traversal depth.
        return all$(3);
    }

    /**
     * Populate projection with all scalar fields of the object
     *
     * @param maxDepth max number of times to use one field during object fields traversal
     *
     * @return projection object
     */
    public DeleteIntegrationKeyResponseProjection all$(int maxDepth) {
        // maxDepth is ignored since there is nothing nested to expand.
        deleted();
        typename();
        return this;
    }

    /**
     * Boolean used to determine if deletion was successful
     */
    public DeleteIntegrationKeyResponseProjection deleted() {
        return deleted(null);
    }

    /**
     * Boolean used to determine if deletion was successful
     *
     * @param alias an alias for field "deleted"
     */
    public DeleteIntegrationKeyResponseProjection deleted(String alias) {
        // A null alias keeps the response key "deleted".
        fields.add(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     */
    public DeleteIntegrationKeyResponseProjection typename() {
        return typename(null);
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     *
     * @param alias an alias for field "__typename"
     */
    public DeleteIntegrationKeyResponseProjection typename(String alias) {
        // Requests __typename along with the result flag.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
