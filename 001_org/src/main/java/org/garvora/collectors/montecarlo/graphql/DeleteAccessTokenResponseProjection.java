/*
 * Chooses the fields that a GraphQL request reads from a DeleteAccessToken result. Every selector
 * adds a GraphQLResponseField to the inherited fields collection and returns this, so selections
 * can be chained. all$ adds success followed by __typename, and each no-argument selector forwards
 * a null alias to its aliasing overload.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteAccessTokenResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DeleteAccessToken
     */
    public DeleteAccessTokenResponseProjection all$() {
        return all$(3);
    }

    /**
     * Output all available fields of DeleteAccessToken
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DeleteAccessTokenResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public DeleteAccessTokenResponseProjection success() {
        return success(null);
    }

    public DeleteAccessTokenResponseProjection success(String alias) {
        // With a non-null alias, success is returned under that alias instead of its own name.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public DeleteAccessTokenResponseProjection typename() {
        return typename(null);
    }

    public DeleteAccessTokenResponseProjection typename(String alias) {
        // __typename reports the concrete GraphQL type of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
