/*
 * Builds the field selection for a DeleteAlationIntegration result in a GraphQL request. Each
 * selector appends a GraphQLResponseField to the inherited fields collection and returns this so
 * calls can be chained. all$ adds deleted and then __typename, and each no-argument selector
 * forwards a null alias to its aliasing overload.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteAlationIntegrationResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DeleteAlationIntegration
     */
    public DeleteAlationIntegrationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Output all available fields of DeleteAlationIntegration
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DeleteAlationIntegrationResponseProjection all$(int maxDepth) {
        deleted();
        typename();
        return this;
    }

    public DeleteAlationIntegrationResponseProjection deleted() {
        return deleted(null);
    }

    public DeleteAlationIntegrationResponseProjection deleted(String alias) {
        // A non-null alias changes the response key; for example, deleted("removed") requests
        // removed: deleted.
        fields.add(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    public DeleteAlationIntegrationResponseProjection typename() {
        return typename(null);
    }

    public DeleteAlationIntegrationResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field that names the result's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
