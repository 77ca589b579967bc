/*
 * Holds a group of integration settings, including a Boolean webhook flag and a nested
 * JiraWebhookConfigOutput, as a serializable value. It is filled through setters, the
 * eight-argument constructor or the chained Builder, whose build() passes its fields to that
 * constructor in declaration order. toString renders each non-null field as "name: value" using
 * GraphQLRequestSerializer.getEntry and skips nulls. No method here validates input, so the
 * @NotNull on integrationName takes effect only where a Bean Validation validator is run against
 * the object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class JiraIntegrationOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String integrationId;
    /**
     * This is a validation marker only; the constructors, setters and Builder all accept null
     * here, so a null name passes until a validator checks the object.
     */
    @NotNull
    private String integrationName;
    private String serverUrl;
    private String username;
    private String defaultTicketFields;
    /**
     * A Boolean wrapper, so null means "not set" and is left out of toString, while false is still
     * printed.
     */
    private Boolean webhookEnabled;
    private String webhookUrl;
    private JiraWebhookConfigOutput webhookConfig;

    public JiraIntegrationOutput() {
    }

    /**
     * Parameter order must match the Builder's build() call; with several adjacent String
     * parameters, a reordering would still compile but would assign values to the wrong fields.
     */
    public JiraIntegrationOutput(String integrationId, String integrationName, String serverUrl, String username, String defaultTicketFields, Boolean webhookEnabled, String webhookUrl, JiraWebhookConfigOutput webhookConfig) {
        this.integrationId = integrationId;
        this.integrationName = integrationName;
        this.serverUrl = serverUrl;
        this.username = username;
        this.defaultTicketFields = defaultTicketFields;
        this.webhookEnabled = webhookEnabled;
        this.webhookUrl = webhookUrl;
        this.webhookConfig = webhookConfig;
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }

    public String getIntegrationName() {
        return integrationName;
    }

    public void setIntegrationName(String integrationName) {
        this.integrationName = integrationName;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDefaultTicketFields() {
        return defaultTicketFields;
    }

    public void setDefaultTicketFields(String defaultTicketFields) {
        this.defaultTicketFields = defaultTicketFields;
    }

    public Boolean getWebhookEnabled() {
        return webhookEnabled;
    }

    public void setWebhookEnabled(Boolean webhookEnabled) {
        this.webhookEnabled = webhookEnabled;
    }

    public String getWebhookUrl() {
        return webhookUrl;
    }

    public void setWebhookUrl(String webhookUrl) {
        this.webhookUrl = webhookUrl;
    }

    public JiraWebhookConfigOutput getWebhookConfig() {
        return webhookConfig;
    }

    public void setWebhookConfig(JiraWebhookConfigOutput webhookConfig) {
        this.webhookConfig = webhookConfig;
    }

    @Override
    public String toString() {
        // Entries are wrapped in "{ " and " }" with ", " between them; with every field null the
        // result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Example: with only integrationName and webhookEnabled=false set, the output has two
        // entries, the name first, because fields are checked in declaration order.
        if (integrationId != null) {
            joiner.add("integrationId: " + GraphQLRequestSerializer.getEntry(integrationId));
        }
        if (integrationName != null) {
            joiner.add("integrationName: " + GraphQLRequestSerializer.getEntry(integrationName));
        }
        if (serverUrl != null) {
            joiner.add("serverUrl: " + GraphQLRequestSerializer.getEntry(serverUrl));
        }
        if (username != null) {
            joiner.add("username: " + GraphQLRequestSerializer.getEntry(username));
        }
        if (defaultTicketFields != null) {
            joiner.add("defaultTicketFields: " + GraphQLRequestSerializer.getEntry(defaultTicketFields));
        }
        if (webhookEnabled != null) {
            joiner.add("webhookEnabled: " + GraphQLRequestSerializer.getEntry(webhookEnabled));
        }
        if (webhookUrl != null) {
            joiner.add("webhookUrl: " + GraphQLRequestSerializer.getEntry(webhookUrl));
        }
        if (webhookConfig != null) {
            joiner.add("webhookConfig: " + GraphQLRequestSerializer.getEntry(webhookConfig));
        }
        return joiner.toString();
    }

    /**
     * Returns a new, empty Builder on each call, so builders are never shared between callers of
     * this method.
     */
    public static JiraIntegrationOutput.Builder builder() {
        return new JiraIntegrationOutput.Builder();
    }

    /**
     * A mutable chained builder: each setter overwrites the previous value and returns the same
     * Builder, and fields that are never set stay null.
     */
    public static class Builder {

        private String integrationId;
        private String integrationName;
        private String serverUrl;
        private String username;
        private String defaultTicketFields;
        private Boolean webhookEnabled;
        private String webhookUrl;
        private JiraWebhookConfigOutput webhookConfig;

        public Builder() {
        }

        public Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
            return this;
        }

        public Builder setIntegrationName(String integrationName) {
            this.integrationName = integrationName;
            return this;
        }

        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setDefaultTicketFields(String defaultTicketFields) {
            this.defaultTicketFields = defaultTicketFields;
            return this;
        }

        public Builder setWebhookEnabled(Boolean webhookEnabled) {
            this.webhookEnabled = webhookEnabled;
            return this;
        }

        public Builder setWebhookUrl(String webhookUrl) {
            this.webhookUrl = webhookUrl;
            return this;
        }

        public Builder setWebhookConfig(JiraWebhookConfigOutput webhookConfig) {
            this.webhookConfig = webhookConfig;
            return this;
        }

        /**
         * Builds a fresh object on each call; the nested webhookConfig reference is shared between
         * the builder and every object it builds.
         */
        public JiraIntegrationOutput build() {
            return new JiraIntegrationOutput(integrationId, integrationName, serverUrl, username, defaultTicketFields, webhookEnabled, webhookUrl, webhookConfig);
        }

    }
}
