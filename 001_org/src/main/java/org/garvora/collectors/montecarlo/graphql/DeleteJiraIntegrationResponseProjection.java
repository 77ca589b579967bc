package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection for the Jira integration deletion result, flag named "deleted".
 */
public class DeleteJiraIntegrationResponseProjection extends GraphQLResponseProjection {

    /**
     * Depth counters; not consulted because every field is scalar.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate projection with all scalar fields of the object
     *
     * @return projection object
     */
    public DeleteJiraIntegrationResponseProjection all$() {
        // Default traversal depth is 3.
        return all$(3);
    }

    /**
     * Populate projection with all scalar fields of the object
     *
     * @param maxDepth max number of times to use one field during object fields traversal
     *
     * @return projection object
     */
    public DeleteJiraIntegrationResponseProjection all$(int maxDepth) {
        // No object fields, so maxDepth plays no part.
        deleted();
        typename();
        return this;
    }

    /**
     * Boolean indicating if deletion was successful
     */
    public DeleteJiraIntegrationResponseProjection deleted() {
        return deleted(null);
    }

    /**
     * Boolean indicating if deletion was successful
     *
     * @param alias an alias for field "deleted"
     */
    public DeleteJiraIntegrationResponseProjection deleted(String alias) {
        // Null alias means the key stays "deleted".
        fields.add(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     */
    public DeleteJiraIntegrationResponseProjection typename() {
        return typename(null);
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     *
     * @param alias an alias for field "__typename"
     */
    public DeleteJiraIntegrationResponseProjection typename(String alias) {
        // Adds the __typename meta field.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
