package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * API Key.
 */
@SuppressWarnings("unused")
public class IntegrationKeyResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counter map for nested expansions; this type has only scalar fields, so nothing
     * in this class writes to it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Used to explicitly request all the fields that are available for this object type
     */
    public IntegrationKeyResponseProjection all$() {
        // Delegates with the default depth of 3, which has no effect here because every field is
        // scalar.
        return all$(3);
    }

    /**
     * Used to explicitly request all the fields that are available for this object type
     * @param maxDepth - indicates how deep the projection can go
     */
    public IntegrationKeyResponseProjection all$(int maxDepth) {
        // maxDepth is ignored because id, secret and __typename need no sub-projection.
        id();
        secret();
        typename();
        return this;
    }

    /**
     * A unique identifier of the key
     */
    public IntegrationKeyResponseProjection id() {
        return id(null);
    }

    /**
     * A unique identifier of the key
     */
    public IntegrationKeyResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * A secret to be used when connecting to the API
     */
    public IntegrationKeyResponseProjection secret() {
        return secret(null);
    }

    /**
     * A secret to be used when connecting to the API
     */
    public IntegrationKeyResponseProjection secret(String alias) {
        fields.add(new GraphQLResponseField("secret").alias(alias));
        return this;
    }

    /**
     * Requests the GraphQL meta-field __typename, the name of the object's concrete type.
     */
    public IntegrationKeyResponseProjection typename() {
        return typename(null);
    }

    public IntegrationKeyResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
