/*
 * Builds the selection of fields requested from a delete-Webex-integration result. Field methods
 * append to the inherited fields list and return this for chaining, and all$ selects deleted and
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteWebexIntegrationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeleteWebexIntegrationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Both fields are scalars, so maxDepth does not limit anything here.
     */
    public DeleteWebexIntegrationResponseProjection all$(int maxDepth) {
deleted();
typename();
return this;
    }

    public DeleteWebexIntegrationResponseProjection deleted() {
        return deleted(null);
    }

    public DeleteWebexIntegrationResponseProjection deleted(String alias) {
        // An alias renames deleted in the response; the no-argument overload passes null and keeps
        // the schema name.
        fields.add(new GraphQLResponseField("deleted").alias(alias));
return this;
    }

    public DeleteWebexIntegrationResponseProjection typename() {
        return typename(null);
    }

    public DeleteWebexIntegrationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
return this;
    }

}
