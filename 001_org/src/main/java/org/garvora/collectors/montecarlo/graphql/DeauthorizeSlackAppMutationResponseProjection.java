/*
 * Picks the fields a GraphQL request reads from the deauthorizeSlackApp mutation result. Each
 * selector appends a GraphQLResponseField to the inherited fields collection and returns this, so
 * calls can be chained. The no-argument forms pass a null alias on, and all$ selects success and
 * then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeauthorizeSlackAppMutationResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DeauthorizeSlackAppMutationResponse
     */
    public DeauthorizeSlackAppMutationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Output all available fields of DeauthorizeSlackAppMutationResponse
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DeauthorizeSlackAppMutationResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public DeauthorizeSlackAppMutationResponseProjection success() {
        return success(null);
    }

    public DeauthorizeSlackAppMutationResponseProjection success(String alias) {
        // A non-null alias renames the key under which success is returned; for example,
        // success("ok") requests ok: success.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public DeauthorizeSlackAppMutationResponseProjection typename() {
        return typename(null);
    }

    public DeauthorizeSlackAppMutationResponseProjection typename(String alias) {
        // Requests __typename, the GraphQL meta-field that names the concrete type of the mutation
        // result.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
