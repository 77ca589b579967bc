/*
 * Builds the selection set requested from a Webex integration output object. Each field method
 * appends one GraphQLResponseField to the inherited fields collection and returns this, so calls
 * chain. all$ selects integrationId, integrationName and __typename in a single call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class WebexIntegrationOutputResponseProjection extends GraphQLResponseProjection {

    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public WebexIntegrationOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field selected here is a scalar, so no sub-projection is created and maxDepth does not
     * change which fields are added.
     */
    public WebexIntegrationOutputResponseProjection all$(int maxDepth) {
        {
            
            integrationId();
            integrationName();
            typename();
        }
        return this;
    }

    public WebexIntegrationOutputResponseProjection integrationId() {
        return integrationId(null);
    }

    public WebexIntegrationOutputResponseProjection integrationId(String alias) {
        fields.add(new GraphQLResponseField("integrationId").alias(alias));
        return this;
    }

    public WebexIntegrationOutputResponseProjection integrationName() {
        return integrationName(null);
    }

    public WebexIntegrationOutputResponseProjection integrationName(String alias) {
        fields.add(new GraphQLResponseField("integrationName").alias(alias));
        return this;
    }

    /**
     * __typename is the GraphQL meta-field that names the object's concrete type. Like the other
     * no-argument overloads, this one passes a null alias.
     */
    public WebexIntegrationOutputResponseProjection typename() {
        return typename(null);
    }

    public WebexIntegrationOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
