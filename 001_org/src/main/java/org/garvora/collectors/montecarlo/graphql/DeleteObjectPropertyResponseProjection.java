package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for the deleteObjectProperty result; it has no nested fields.
 */
public class DeleteObjectPropertyResponseProjection extends GraphQLResponseProjection {

    /**
     * Never read here, because no field is nested.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The depth argument is ignored by all$.
     */
    public DeleteObjectPropertyResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects success and __typename; repeated calls append duplicates.
     */
    public DeleteObjectPropertyResponseProjection all$(int depth) {
        success();
        typename();
        return this;
    }

    /**
     * Adds the `success` field to the projection
     */
    public DeleteObjectPropertyResponseProjection success() {
        // A null alias keeps the response key success.
        return success(null);
    }

    /**
     * ReAlias `success` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteObjectPropertyResponseProjection success(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    /**
     * Adds the `__typename` field to the projection
     */
    public DeleteObjectPropertyResponseProjection typename() {
        // A null alias keeps the response key __typename.
        return typename(null);
    }

    /**
     * ReAlias `__typename` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteObjectPropertyResponseProjection typename(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
