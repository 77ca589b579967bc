/*
 * Builds the selection set for this key type; each method adds one field to the inherited fields
 * collection and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserAfterKey2ResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UserAfterKey2ResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public UserAfterKey2ResponseProjection all$(int maxDepth) {

        // Selects user and __typename; the maxDepth value does not change which fields are added.
        user();

        typename();
        return this;
    }

    public UserAfterKey2ResponseProjection user() {
        return user(null);
    }

    public UserAfterKey2ResponseProjection user(String alias) {
        // A null alias keeps the field under its own name; a non-null alias makes the response use
        // that name.
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public UserAfterKey2ResponseProjection typename() {
        return typename(null);
    }

    public UserAfterKey2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
