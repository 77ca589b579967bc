/*
 * Builds the selection set for the credentials mutation result, adding each field to the inherited
 * fields collection and returning this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UploadWarehouseCredentialsMutationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UploadWarehouseCredentialsMutationResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public UploadWarehouseCredentialsMutationResponseProjection all$(int maxDepth) {

        // Selects key and __typename whatever maxDepth is.
        key();

        typename();
        return this;
    }

    public UploadWarehouseCredentialsMutationResponseProjection key() {
        return key(null);
    }

    public UploadWarehouseCredentialsMutationResponseProjection key(String alias) {
        // With a non-null alias the field comes back under that alias, as in GraphQL's alias:
        // field form.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public UploadWarehouseCredentialsMutationResponseProjection typename() {
        return typename(null);
    }

    public UploadWarehouseCredentialsMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
