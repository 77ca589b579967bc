/*
 * Holds one integration record as read back from the GraphQL API: identifiers, instance name, user
 * name, default incident fields text, webhook flag and URL, and a nested webhook configuration
 * that in turn carries state mappings. Instances come from the no-arg constructor plus setters,
 * from the all-args constructor, or from the nested Builder, whose build passes its eight fields
 * to that constructor in declaration order. toString lists only the non-null fields, each
 * formatted by GraphQLRequestSerializer.getEntry. Nothing in the class enforces the @NotNull
 * marks; they count only where a Bean Validation validator is run on the object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ServiceNowIntegrationOutput implements Serializable {
    /**
     * Fixed at 1, so Java serialization treats streams from any build of this class as compatible
     * until the value is changed.
     */
    private static final long serialVersionUID = 1L;
    @NotNull
    private String integrationId;
    @NotNull
    private String integrationName;
    @NotNull
    private String instanceName;
    private String username;
    private String defaultIncidentFields;
    private Boolean webhookEnabled;
    private String webhookUrl;
    /**
     * The nested configuration is stored by reference, so changes made to it after assignment are
     * visible here, and default Java serialization writes it out along with this object.
     */
    private ServiceNowWebhookConfigOutput webhookConfig;

    public ServiceNowIntegrationOutput() {
    }

    /**
     * Parameter order must match the Builder's build call, which passes its arguments by position;
     * swapping two String parameters would still compile and silently mix up the fields.
     */
    public ServiceNowIntegrationOutput(String integrationId, String integrationName
            , String instanceName, String username, String defaultIncidentFields
            , Boolean webhookEnabled, String webhookUrl
            , ServiceNowWebhookConfigOutput webhookConfig) {
        this.integrationId = integrationId;
        this.integrationName = integrationName;
        this.instanceName = instanceName;
        this.username = username;
        this.defaultIncidentFields = defaultIncidentFields;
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

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDefaultIncidentFields() {
        return defaultIncidentFields;
    }

    public void setDefaultIncidentFields(String defaultIncidentFields) {
        this.defaultIncidentFields = defaultIncidentFields;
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

    public ServiceNowWebhookConfigOutput getWebhookConfig() {
        return webhookConfig;
    }

    public void setWebhookConfig(ServiceNowWebhookConfigOutput webhookConfig) {
        this.webhookConfig = webhookConfig;
    }

    @Override
    public String toString() {
        // Example: if only integrationId and webhookEnabled are set, the result is "{
        // integrationId: X, webhookEnabled: Y }", where X and Y are what getEntry returns. If
        // every field is null, the joiner yields just its prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (integrationId != null) {
            joiner.add("integrationId: " + GraphQLRequestSerializer.getEntry(integrationId));
        }
        if (integrationName != null) {
            joiner.add("integrationName: " + GraphQLRequestSerializer.getEntry(integrationName));
        }
        if (instanceName != null) {
            joiner.add("instanceName: " + GraphQLRequestSerializer.getEntry(instanceName));
        }
        if (username != null) {
            joiner.add("username: " + GraphQLRequestSerializer.getEntry(username));
        }
        if (defaultIncidentFields != null) {
            joiner.add("defaultIncidentFields: " + GraphQLRequestSerializer.getEntry(defaultIncidentFields));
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
     * Each call returns a fresh Builder, so two builders never share field values.
     */
    public static ServiceNowIntegrationOutput.Builder builder() {
        return new ServiceNowIntegrationOutput.Builder();
    }

    /**
     * Every setter stores its argument and returns the same Builder, so calls can be chained;
     * calling a setter again for the same field overwrites the earlier value.
     */
    public static class Builder {

        private String integrationId;
        private String integrationName;
        private String instanceName;
        private String username;
        private String defaultIncidentFields;
        private Boolean webhookEnabled;
        private String webhookUrl;
        private ServiceNowWebhookConfigOutput webhookConfig;

        public ServiceNowIntegrationOutput.Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
            return this;
        }

        public ServiceNowIntegrationOutput.Builder setIntegrationName(String integrationName) {
            this.integrationName = integrationName;
            return this;
        }

        public ServiceNowIntegrationOutput.Builder setInstanceName(String instanceName) {
            this.instanceName = instanceName;
            return this;
        }

        public ServiceNowIntegrationOutput.Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public ServiceNowIntegrationOutput.Builder setDefaultIncidentFields(String defaultIncidentFields) {
            this.defaultIncidentFields = defaultIncidentFields;
            return this;
        }

        public ServiceNowIntegrationOutput.Builder setWebhookEnabled(Boolean webhookEnabled) {
            this.webhookEnabled = webhookEnabled;
            return this;
        }

        public ServiceNowIntegrationOutput.Builder setWebhookUrl(String webhookUrl) {
            this.webhookUrl = webhookUrl;
            return this;
        }

        public ServiceNowIntegrationOutput.Builder setWebhookConfig(ServiceNowWebhookConfigOutput webhookConfig) {
            this.webhookConfig = webhookConfig;
            return this;
        }

        public ServiceNowIntegrationOutput build() {
            return new ServiceNowIntegrationOutput(integrationId, integrationName
                    , instanceName, username, defaultIncidentFields
                    , webhookEnabled, webhookUrl, webhookConfig);
        }
    }


}
