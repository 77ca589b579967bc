/*
 * Builds the field selection for dbt connection details in a GraphQL query. Each method adds one
 * scalar field, optionally aliased, to the inherited fields collection and returns this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Connection details for a dbt webhook
 */
@SuppressWarnings("unchecked")
public class DbtConnectionDetailsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtConnectionDetailsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects the three connection fields and __typename. None of them is an object, so no
     * sub-projection is created and maxDepth does not change the result.
     */
    public DbtConnectionDetailsResponseProjection all$(int maxDepth) {
        dbtCloudAccountId();
        dbtCloudWebhookId();
        dbtCloudBaseUrl();
        typename();
        return this;
    }

    public DbtConnectionDetailsResponseProjection dbtCloudAccountId() {
        return dbtCloudAccountId(null);
    }

    /**
     * When the alias is non-null it renames the field in the response; the no-argument form passes
     * null.
     */
    public DbtConnectionDetailsResponseProjection dbtCloudAccountId(String alias) {
        fields.add(new GraphQLResponseField("dbtCloudAccountId").alias(alias));
        return this;
    }

    public DbtConnectionDetailsResponseProjection dbtCloudWebhookId() {
        return dbtCloudWebhookId(null);
    }

    public DbtConnectionDetailsResponseProjection dbtCloudWebhookId(String alias) {
        fields.add(new GraphQLResponseField("dbtCloudWebhookId").alias(alias));
        return this;
    }

    public DbtConnectionDetailsResponseProjection dbtCloudBaseUrl() {
        return dbtCloudBaseUrl(null);
    }

    public DbtConnectionDetailsResponseProjection dbtCloudBaseUrl(String alias) {
        fields.add(new GraphQLResponseField("dbtCloudBaseUrl").alias(alias));
        return this;
    }

    public DbtConnectionDetailsResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that holds the object's concrete type name.
     */
    public DbtConnectionDetailsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
