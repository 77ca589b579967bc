/*
 * Builds a GraphQL response selection for id, token and __typename by appending fields to the
 * inherited collection; all$ adds all three. Each field method returns this for chaining, and each
 * has a null-alias form that delegates to an alias form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AccessTokenResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AccessTokenResponseProjection all$() {
        return all$(3);
    }

    public AccessTokenResponseProjection all$(int maxDepth) {
        id();
        token();
        typename();
        return this;
    }

    public AccessTokenResponseProjection id() {
        return id(null);
    }

    /**
     * Passing an alias makes the alias the response key for id; the no-argument id() passes null,
     * which keeps the field name as the key.
     */
    public AccessTokenResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public AccessTokenResponseProjection token() {
        return token(null);
    }

    public AccessTokenResponseProjection token(String alias) {
        fields.add(new GraphQLResponseField("token").alias(alias));
        return this;
    }


    public AccessTokenResponseProjection typename() {
        return typename(null);
    }

    public AccessTokenResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
