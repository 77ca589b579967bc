/*
 * Builds the field selection for a Jira integration result; each selector appends one field to the
 * inherited fields collection and returns this, so calls chain. all$ selects the seven plain
 * fields, then webhookConfig with a nested JiraWebhookConfigOutputResponseProjection, then
 * __typename. The nested selection is guarded by a per-instance counter in
 * projectionDepthOnFields. That counter limits how many times all$ expands webhookConfig and
 * shrinks the depth handed to the nested projection on each expansion.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class JiraIntegrationOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys are "OuterProjection.InnerProjection.field" paths; each value counts how many times
     * all$ on this instance has expanded that nested field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Used to explicitly request all the fields that are available for this object type
     */
    public JiraIntegrationOutputResponseProjection all$() {
        // Default depth of 3; on a fresh instance this hands the nested webhookConfig projection a
        // depth of 2, as traced below.
        return all$(3);
    }

    /**
     * Used to explicitly request all the fields that are available for this object type
     * @param maxDepth - indicates how deep the projection can go
     */
    @SuppressWarnings("DuplicatedCode")
    public JiraIntegrationOutputResponseProjection all$(int maxDepth) {
        integrationId();
        integrationName();
        serverUrl();
        username();
        defaultTicketFields();
        webhookEnabled();
        webhookUrl();
        // Example with maxDepth 3 on a fresh instance: the count 0 passes 0 <= 3, becomes 1, and
        // the nested all$ gets 3 - 1 = 2. Further all$(3) calls on the same instance pass 1, then
        // 0, then -1, and a fifth call finds 4 > 3 and skips webhookConfig. With maxDepth 0 the
        // first call still enters, since 0 <= 0, and passes -1.
        if (projectionDepthOnFields.getOrDefault("JiraIntegrationOutputResponseProjection.JiraWebhookConfigOutputResponseProjection.webhookConfig", 0)
                <= maxDepth) {
            // The counter is raised before the nested call so that the subtraction below uses the
            // updated value.
            projectionDepthOnFields.put(
                    "JiraIntegrationOutputResponseProjection.JiraWebhookConfigOutputResponseProjection.webhookConfig",
                    projectionDepthOnFields.getOrDefault(
                            "JiraIntegrationOutputResponseProjection.JiraWebhookConfigOutputResponseProjection.webhookConfig",
                            0) + 1);
            // Each expansion creates a new nested projection, so every all$ call that passes the
            // check adds webhookConfig again with its own selection.
            webhookConfig(new JiraWebhookConfigOutputResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields.getOrDefault(
                            "JiraIntegrationOutputResponseProjection.JiraWebhookConfigOutputResponseProjection.webhookConfig",
                            0)));
        }
        typename();
        return this;
    }

    public JiraIntegrationOutputResponseProjection integrationId() {
        return integrationId(null);
    }

    public JiraIntegrationOutputResponseProjection integrationId(String alias) {
        fields.add(new GraphQLResponseField("integrationId").alias(alias));
        return this;
    }

    public JiraIntegrationOutputResponseProjection integrationName() {
        return integrationName(null);
    }

    public JiraIntegrationOutputResponseProjection integrationName(String alias) {
        fields.add(new GraphQLResponseField("integrationName").alias(alias));
        return this;
    }

    public JiraIntegrationOutputResponseProjection serverUrl() {
        return serverUrl(null);
    }

    public JiraIntegrationOutputResponseProjection serverUrl(String alias) {
        fields.add(new GraphQLResponseField("serverUrl").alias(alias));
        return this;
    }

    public JiraIntegrationOutputResponseProjection username() {
        return username(null);
    }

    public JiraIntegrationOutputResponseProjection username(String alias) {
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }

    public JiraIntegrationOutputResponseProjection defaultTicketFields() {
        return defaultTicketFields(null);
    }

    public JiraIntegrationOutputResponseProjection defaultTicketFields(String alias) {
        fields.add(new GraphQLResponseField("defaultTicketFields").alias(alias));
        return this;
    }

    /**
     * Whether the webhook is configured with the Jira instance
     */
    public JiraIntegrationOutputResponseProjection webhookEnabled() {
        return webhookEnabled(null);
    }

    /**
     * Whether the webhook is configured with the Jira instance
     */
    public JiraIntegrationOutputResponseProjection webhookEnabled(String alias) {
        fields.add(new GraphQLResponseField("webhookEnabled").alias(alias));
        return this;
    }

    /**
     * Webhook URL for the instance
     */
    public JiraIntegrationOutputResponseProjection webhookUrl() {
        return webhookUrl(null);
    }

    /**
     * Webhook URL for the instance
     */
    public JiraIntegrationOutputResponseProjection webhookUrl(String alias) {
        fields.add(new GraphQLResponseField("webhookUrl").alias(alias));
        return this;
    }

    /**
     * Passing a prebuilt nested projection chooses which webhook config subfields come back; this
     * overload passes a null alias.
     */
    public JiraIntegrationOutputResponseProjection webhookConfig(JiraWebhookConfigOutputResponseProjection subProjection) {
        return webhookConfig(null, subProjection);
    }

    public JiraIntegrationOutputResponseProjection webhookConfig(String alias, JiraWebhookConfigOutputResponseProjection subProjection) {
        // Unlike the plain selectors, this field carries a sub-projection, which supplies the list
        // of subfields requested under webhookConfig.
        fields.add(new GraphQLResponseField("webhookConfig")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public JiraIntegrationOutputResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requesting __typename lets the client see the concrete GraphQL type of the returned object.
     */
    public JiraIntegrationOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
