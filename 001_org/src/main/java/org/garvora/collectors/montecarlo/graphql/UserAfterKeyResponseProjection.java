/*
 * Builds the selection set for this key type. Each method adds one field to the inherited fields
 * collection and returns this, so calls chain, and all$ picks every field at once.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserAfterKeyResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UserAfterKeyResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public UserAfterKeyResponseProjection all$(int maxDepth) {

        // Selects user, source and __typename in that order, whatever maxDepth is.
        user();

        source();

        typename();
        return this;
    }

    public UserAfterKeyResponseProjection user() {
        return user(null);
    }

    public UserAfterKeyResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public UserAfterKeyResponseProjection source() {
        return source(null);
    }

    public UserAfterKeyResponseProjection source(String alias) {
        // With a non-null alias, source is returned under that alias rather than its own name.
        fields.add(new GraphQLResponseField("source").alias(alias));
        return this;
    }

    public UserAfterKeyResponseProjection typename() {
        return typename(null);
    }

    public UserAfterKeyResponseProjection typename(String alias) {
        // __typename is GraphQL's meta-field naming the concrete type of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
