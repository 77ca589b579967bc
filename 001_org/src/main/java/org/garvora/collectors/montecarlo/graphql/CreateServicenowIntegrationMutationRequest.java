/*
 * Describes the integration-creation mutation as an operation request. The constant name and the
 * MUTATION type identify the operation. Each setter writes one named argument into an
 * insertion-ordered map, which the library's serializer reads through getInput. The Builder
 * collects values and then build() creates the request and runs every setter, so all seven
 * argument keys are present even when their values are null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateServicenowIntegrationMutationRequest implements GraphQLOperationRequest {

    /**
     * This same string is the default alias and the key that the matching response class uses to
     * find its result.
     */
    public static final String OPERATION_NAME = "createServicenowIntegration";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    /**
     * Stays null unless the one-argument constructor is used; getAlias then falls back to the
     * operation name.
     */
    private String alias;

    /**
     * A LinkedHashMap keeps the arguments in the order their keys were first put. Calling a setter
     * again replaces the value but keeps the key's original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Starts empty and is never filled here. Callers can add argument names to the returned set
     * because it is handed out directly.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateServicenowIntegrationMutationRequest() {
    }

    public CreateServicenowIntegrationMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * put accepts null, so calling a setter with null still records the key with a null value
     * rather than leaving it out.
     */
    public void setDefaultIncidentFields(String defaultIncidentFields) {
        this.input.put("defaultIncidentFields", defaultIncidentFields);
    }

    public void setInstanceName(String instanceName) {
        this.input.put("instanceName", instanceName);
    }

    public void setIntegrationName(String integrationName) {
        this.input.put("integrationName", integrationName);
    }

    public void setPassword(String password) {
        this.input.put("password", password);
    }

    public void setUsername(String username) {
        this.input.put("username", username);
    }

    /**
     * The nested input object is stored as is; how it becomes GraphQL input is left to the
     * serializer.
     */
    public void setWebhookConfig(ServiceNowWebhookConfigInput webhookConfig) {
        this.input.put("webhookConfig", webhookConfig);
    }

    public void setWebhookEnabled(Boolean webhookEnabled) {
        this.input.put("webhookEnabled", webhookEnabled);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Example: new CreateServicenowIntegrationMutationRequest("a").getAlias() returns "a",
        // while the no-argument constructor gives "createServicenowIntegration".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes a caller makes to it change the request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, not the alias or the operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Goes to the alias constructor in build(); if left null, the request keeps the operation
         * name as its alias.
         */
        private String $alias;
        private String defaultIncidentFields;
        private String instanceName;
        private String integrationName;
        private String password;
        private String username;
        private ServiceNowWebhookConfigInput webhookConfig;
        private Boolean webhookEnabled;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setDefaultIncidentFields(String defaultIncidentFields) {
            this.defaultIncidentFields = defaultIncidentFields;
            return this;
        }

        public Builder setInstanceName(String instanceName) {
            this.instanceName = instanceName;
            return this;
        }

        public Builder setIntegrationName(String integrationName) {
            this.integrationName = integrationName;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setWebhookConfig(ServiceNowWebhookConfigInput webhookConfig) {
            this.webhookConfig = webhookConfig;
            return this;
        }

        public Builder setWebhookEnabled(Boolean webhookEnabled) {
            this.webhookEnabled = webhookEnabled;
            return this;
        }

        /**
         * Every setter is called, so the map always holds seven keys in this order:
         * defaultIncidentFields, instanceName, integrationName, password, username, webhookConfig,
         * webhookEnabled. Any key that was never set maps to null.
         */
        public CreateServicenowIntegrationMutationRequest build() {
            CreateServicenowIntegrationMutationRequest obj = new CreateServicenowIntegrationMutationRequest($alias);
            obj.setDefaultIncidentFields(defaultIncidentFields);
            obj.setInstanceName(instanceName);
            obj.setIntegrationName(integrationName);
            obj.setPassword(password);
            obj.setUsername(username);
            obj.setWebhookConfig(webhookConfig);
            obj.setWebhookEnabled(webhookEnabled);
            return obj;
        }
    }
}
