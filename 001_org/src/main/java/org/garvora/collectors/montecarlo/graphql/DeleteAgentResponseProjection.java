/*
 * Selects which fields of a DeleteAgent result a GraphQL request asks for. Each selector adds one
 * GraphQLResponseField to the inherited fields collection and returns this for chaining. all$
 * selects success and then __typename, and each selector without arguments passes a null alias to
 * its aliasing overload.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteAgentResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DeleteAgent
     */
    public DeleteAgentResponseProjection all$() {
        return all$(3);
    }

    /**
     * Output all available fields of DeleteAgent
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DeleteAgentResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public DeleteAgentResponseProjection success() {
        return success(null);
    }

    public DeleteAgentResponseProjection success(String alias) {
        // A non-null alias makes the server return success under that key instead.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public DeleteAgentResponseProjection typename() {
        return typename(null);
    }

    public DeleteAgentResponseProjection typename(String alias) {
        // __typename carries the concrete type name of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
