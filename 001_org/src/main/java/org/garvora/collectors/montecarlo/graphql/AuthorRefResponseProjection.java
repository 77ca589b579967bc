/*
 * Builds the field selection for an author reference in a GraphQL response. Each selector appends
 * one scalar field, optionally under an alias, to the inherited fields collection and returns this
 * so that calls chain. all$ selects name, username, email and __typename, and since none of them
 * has a nested projection, no depth bookkeeping runs.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AuthorRefResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    public AuthorRefResponseProjection all$() {
        return all$(3);
    }

    /**
     * Calls the four no-alias selectors in a fixed order, so the selection lists them as name,
     * username, email, __typename.
     */
    public AuthorRefResponseProjection all$(int maxDepth) {
        name();
        username();
        email();
        typename();
        return this;
    }

    public AuthorRefResponseProjection name() {
        return name(null);
    }

    public AuthorRefResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public AuthorRefResponseProjection username() {
        return username(null);
    }

    public AuthorRefResponseProjection username(String alias) {
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }

    public AuthorRefResponseProjection email() {
        return email(null);
    }

    public AuthorRefResponseProjection email(String alias) {
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }

    public AuthorRefResponseProjection typename() {
        return typename(null);
    }

    public AuthorRefResponseProjection typename(String alias) {
        // Sends the GraphQL meta-field "__typename" under the Java name typename; passing an alias
        // renames it in the response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
