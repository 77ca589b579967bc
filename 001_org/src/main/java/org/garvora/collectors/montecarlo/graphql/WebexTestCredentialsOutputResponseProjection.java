/*
 * Builds the selection for a Webex credential-test result. validCredentials and __typename are
 * each added by appending a GraphQLResponseField to the inherited fields collection, and every
 * method returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class WebexTestCredentialsOutputResponseProjection extends GraphQLResponseProjection {

    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public WebexTestCredentialsOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * Both selected fields are scalars, so the depth argument does not affect the result.
     */
    public WebexTestCredentialsOutputResponseProjection all$(int maxDepth) {
        {
            
            validCredentials();
            typename();
        }
        return this;
    }

    public WebexTestCredentialsOutputResponseProjection validCredentials() {
        return validCredentials(null);
    }

    /**
     * The alias is attached as given; the no-argument overload passes null.
     */
    public WebexTestCredentialsOutputResponseProjection validCredentials(String alias) {
        fields.add(new GraphQLResponseField("validCredentials").alias(alias));
        return this;
    }

    public WebexTestCredentialsOutputResponseProjection typename() {
        return typename(null);
    }

    public WebexTestCredentialsOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
