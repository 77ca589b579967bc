/*
 * Builds the selection set for the credential-test output type, which has one field,
 * validCredentials. all$ selects that field and then __typename, and each method appends to the
 * inherited fields collection and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * ServiceNowTestCredentialsOutputResponseProjection
 */
public class ServiceNowTestCredentialsOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ServiceNowTestCredentialsOutputResponseProjection all$() {
        return all$(3);
    }

    public ServiceNowTestCredentialsOutputResponseProjection all$(int maxDepth) {
        this.validCredentials();
        this.typename();
        return this;
    }

    public ServiceNowTestCredentialsOutputResponseProjection validCredentials() {
        return validCredentials(null);
    }

    /**
     * When the alias is non-null, the server returns validCredentials under the alias as its key.
     */
    public ServiceNowTestCredentialsOutputResponseProjection validCredentials(String alias) {
        fields.add(new GraphQLResponseField("validCredentials").alias(alias));
        return this;
    }

    public ServiceNowTestCredentialsOutputResponseProjection typename() {
        return typename(null);
    }

    public ServiceNowTestCredentialsOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
