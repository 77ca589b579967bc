/*
 * Builds the selection of fields requested from a delete-ServiceNow-integration result. Field
 * methods append to the inherited fields list and return this for chaining, and all$ selects
 * deleted and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteServiceNowIntegrationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeleteServiceNowIntegrationResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not consulted because deleted and __typename are scalars with no sub-projection
     * to limit.
     */
    public DeleteServiceNowIntegrationResponseProjection all$(int maxDepth) {
deleted();
typename();
return this;
    }

    public DeleteServiceNowIntegrationResponseProjection deleted() {
        return deleted(null);
    }

    public DeleteServiceNowIntegrationResponseProjection deleted(String alias) {
        // An alias, if given, renames the deleted field in the response; the no-argument overload
        // passes null.
        fields.add(new GraphQLResponseField("deleted").alias(alias));
return this;
    }

    public DeleteServiceNowIntegrationResponseProjection typename() {
        return typename(null);
    }

    public DeleteServiceNowIntegrationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
return this;
    }

}
