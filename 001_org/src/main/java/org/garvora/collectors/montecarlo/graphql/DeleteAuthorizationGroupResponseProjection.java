/*
 * Builds the selection of fields a GraphQL request reads from a DeleteAuthorizationGroup result.
 * Each selector adds a GraphQLResponseField to the inherited fields collection and returns this so
 * calls can be chained. all$ selects deleted and then __typename, and each selector without
 * arguments passes a null alias on to its aliasing overload.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteAuthorizationGroupResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DeleteAuthorizationGroup
     */
    public DeleteAuthorizationGroupResponseProjection all$() {
        return all$(3);
    }

    /**
     * Output all available fields of DeleteAuthorizationGroup
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DeleteAuthorizationGroupResponseProjection all$(int maxDepth) {
        deleted();
        typename();
        return this;
    }

    public DeleteAuthorizationGroupResponseProjection deleted() {
        return deleted(null);
    }

    public DeleteAuthorizationGroupResponseProjection deleted(String alias) {
        // Given a non-null alias, the server returns deleted under that alias instead of under its
        // own name.
        fields.add(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    public DeleteAuthorizationGroupResponseProjection typename() {
        return typename(null);
    }

    public DeleteAuthorizationGroupResponseProjection typename(String alias) {
        // Requests __typename, which names the concrete type of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
