package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection for the GitHub installation deletion result; the result flag here is named
 * "deleted", not "success".
 */
public class DeleteGithubInstallationResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-field depth counters; unused because every field here is scalar.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate projection with all scalar fields of the object
     *
     * @return projection object
     */
    public DeleteGithubInstallationResponseProjection all$() {
        // Falls back to a traversal depth of 3.
        return all$(3);
    }

    /**
     * Populate projection with all scalar fields of the object
     *
     * @param maxDepth max number of times to use one field during object fields traversal
     *
     * @return projection object
     */
    public DeleteGithubInstallationResponseProjection all$(int maxDepth) {
        // Only scalars are selected, so maxDepth has no effect.
        deleted();
        typename();
        return this;
    }

    /**
     * Boolean indicating if deletion was successful
     */
    public DeleteGithubInstallationResponseProjection deleted() {
        return deleted(null);
    }

    /**
     * Boolean indicating if deletion was successful
     *
     * @param alias an alias for field "deleted"
     */
    public DeleteGithubInstallationResponseProjection deleted(String alias) {
        // A null alias leaves the key as "deleted" in the response JSON.
        fields.add(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     */
    public DeleteGithubInstallationResponseProjection typename() {
        return typename(null);
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     *
     * @param alias an alias for field "__typename"
     */
    public DeleteGithubInstallationResponseProjection typename(String alias) {
        // Requests the concrete type name alongside the data.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
