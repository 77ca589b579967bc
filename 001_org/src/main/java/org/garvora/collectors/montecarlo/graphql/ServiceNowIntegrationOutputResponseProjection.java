/*
 * Builds the selection set for a GraphQL query that returns the integration type. Each field
 * method adds one response field, optionally aliased, to the inherited fields collection and
 * returns this so calls can be chained. all$ selects every scalar field, then the nested
 * webhookConfig with a sub-projection, then __typename. projectionDepthOnFields counts how many
 * times all$ on this instance has nested webhookConfig; that count both stops further nesting and
 * shrinks the depth passed to the sub-projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * ServiceNowIntegrationOutputResponseProjection
 */
public class ServiceNowIntegrationOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by one fixed string that names the parent projection, the child projection and the
     * field. The map belongs to each instance, so a new projection starts the count at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ServiceNowIntegrationOutputResponseProjection all$() {
        // Uses a depth budget of 3 when the caller gives none.
        return all$(3);
    }

    public ServiceNowIntegrationOutputResponseProjection all$(int maxDepth) {
        this.integrationId();
        this.integrationName();
        this.instanceName();
        this.username();
        this.defaultIncidentFields();
        this.webhookEnabled();
        this.webhookUrl();
        // Trace with maxDepth 3 on a fresh instance: the count is 0, which is <= 3, so it becomes
        // 1 and the child is built with all$(3 - 1) = all$(2). Further all$(3) calls on the same
        // instance see counts 1, 2 and 3, still within the limit, and pass 1, 0 and -1 down. On
        // the fifth call the count is 4, so webhookConfig is skipped.
        if (projectionDepthOnFields.getOrDefault("ServiceNowIntegrationOutputResponseProjection.ServiceNowWebhookConfigOutputResponseProjection.webhookConfig", 0) <= maxDepth) {
            projectionDepthOnFields.put("ServiceNowIntegrationOutputResponseProjection.ServiceNowWebhookConfigOutputResponseProjection.webhookConfig", projectionDepthOnFields.getOrDefault("ServiceNowIntegrationOutputResponseProjection.ServiceNowWebhookConfigOutputResponseProjection.webhookConfig", 0) + 1);
            this.webhookConfig(new ServiceNowWebhookConfigOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ServiceNowIntegrationOutputResponseProjection.ServiceNowWebhookConfigOutputResponseProjection.webhookConfig" , 0)));
        }
        // __typename is the GraphQL meta-field that names the concrete type of each returned
        // object.
        this.typename();
        return this;
    }

    public ServiceNowIntegrationOutputResponseProjection integrationId() {
        return integrationId(null);
    }

    /**
     * A non-null alias makes the server return this field under the alias name. This lets a query
     * select the same field twice under different keys.
     */
    public ServiceNowIntegrationOutputResponseProjection integrationId(String alias) {
        fields.add(new GraphQLResponseField("integrationId").alias(alias));
        return this;
    }

    public ServiceNowIntegrationOutputResponseProjection integrationName() {
        return integrationName(null);
    }

    public ServiceNowIntegrationOutputResponseProjection integrationName(String alias) {
        fields.add(new GraphQLResponseField("integrationName").alias(alias));
        return this;
    }

    public ServiceNowIntegrationOutputResponseProjection instanceName() {
        return instanceName(null);
    }

    public ServiceNowIntegrationOutputResponseProjection instanceName(String alias) {
        fields.add(new GraphQLResponseField("instanceName").alias(alias));
        return this;
    }

    public ServiceNowIntegrationOutputResponseProjection username() {
        return username(null);
    }

    public ServiceNowIntegrationOutputResponseProjection username(String alias) {
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }

    public ServiceNowIntegrationOutputResponseProjection defaultIncidentFields() {
        return defaultIncidentFields(null);
    }

    public ServiceNowIntegrationOutputResponseProjection defaultIncidentFields(String alias) {
        fields.add(new GraphQLResponseField("defaultIncidentFields").alias(alias));
        return this;
    }

    public ServiceNowIntegrationOutputResponseProjection webhookEnabled() {
        return webhookEnabled(null);
    }

    public ServiceNowIntegrationOutputResponseProjection webhookEnabled(String alias) {
        fields.add(new GraphQLResponseField("webhookEnabled").alias(alias));
        return this;
    }

    public ServiceNowIntegrationOutputResponseProjection webhookUrl() {
        return webhookUrl(null);
    }

    public ServiceNowIntegrationOutputResponseProjection webhookUrl(String alias) {
        fields.add(new GraphQLResponseField("webhookUrl").alias(alias));
        return this;
    }

    public ServiceNowIntegrationOutputResponseProjection webhookConfig(ServiceNowWebhookConfigOutputResponseProjection subProjection) {
        return webhookConfig(null, subProjection);
    }

    /**
     * The sub-projection decides which fields of the nested configuration are requested. GraphQL
     * requires a selection for an object-typed field, so this field has no form without one.
     */
    public ServiceNowIntegrationOutputResponseProjection webhookConfig(String alias, ServiceNowWebhookConfigOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("webhookConfig").alias(alias).projection(subProjection));
        return this;
    }

    public ServiceNowIntegrationOutputResponseProjection typename() {
        return typename(null);
    }

    public ServiceNowIntegrationOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
