/*
 * Collects the arguments of the updateJiraIntegration mutation in an insertion-ordered map. A
 * GraphQLOperationRequest consumer reads that map through getInput, along with the fixed operation
 * name and the MUTATION type. Values arrive either through the request's own void setters or
 * through the nested Builder. The Builder keeps plain fields until build, which creates the
 * request with the chosen alias and then calls every setter. After build, the builder and the
 * request share only the object references passed in, such as the webhookConfig value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public  class UpdateJiraIntegrationMutationRequest implements GraphQLOperationRequest {

    /**
     * Sent as the mutation field name. getAlias also returns it whenever no alias was given.
     */
    public static final String OPERATION_NAME = "updateJiraIntegration";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Stays null unless the one-argument constructor is used, and getAlias then falls back to
     * OPERATION_NAME.
     */
    private String alias;

    /**
     * Maps argument name to value. LinkedHashMap keeps the order in which keys were first put, so
     * arguments come out in setter call order. Putting a key again replaces its value without
     * moving it, and a null value still creates the key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Names of inputs meant to be written with an object mapper. This class adds none, so the set
     * stays empty unless a caller changes the live set returned by the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Leaves alias null, so getAlias returns the operation name.
     */
    public UpdateJiraIntegrationMutationRequest() {
    }

    public UpdateJiraIntegrationMutationRequest(String alias) {
        this.alias = alias;
    }


    /**
     * JIRA API Token
     */
    public void setApiToken(String apiToken) {
        // Each setter writes one entry keyed by the mutation argument name. The resolver marks
        // integrationId, integrationName and serverUrl NotNull, but these setters accept null and
        // store it as a value.
        input.put("apiToken", apiToken);
    }

    /**
     * Default ticket fields in JSON format
     */
    public void setDefaultTicketFields(String defaultTicketFields) {
        input.put("defaultTicketFields", defaultTicketFields);
    }

    /**
     * JIRA integration ID to update
     */
    
    public void setIntegrationId(String integrationId) {
        input.put("integrationId", integrationId);
    }

    /**
     * Name of the JIRA integration
     */
    
    public void setIntegrationName(String integrationName) {
        input.put("integrationName", integrationName);
    }

    /**
     * JIRA server URL
     */
    
    public void setServerUrl(String serverUrl) {
        input.put("serverUrl", serverUrl);
    }

    /**
     * JIRA username (for Basic auth)
     */
    public void setUsername(String username) {
        input.put("username", username);
    }

    /**
     * Webhook configuration
     */
    public void setWebhookConfig(JiraWebhookConfigInput webhookConfig) {
        // Stores the input object by reference, so later changes to that object show up in this
        // request's map.
        input.put("webhookConfig", webhookConfig);
    }

    /**
     * Whether webhooks are enabled
     */
    public void setWebhookEnabled(Boolean webhookEnabled) {
        input.put("webhookEnabled", webhookEnabled);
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
        // Example: new UpdateJiraIntegrationMutationRequest() returns updateJiraIntegration here,
        // while the constructor given "a1" makes this return a1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so a caller that edits it changes what this
        // request sends.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, for example {integrationId=42, serverUrl=null} after those
        // two setters. Alias and operation name are not included.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds values in plain fields and copies them into a new request only when build runs. One
     * builder can build several independent requests.
     */
    public static class Builder {
        private String alias;

        /**
         * JIRA API Token
         */
        private  String apiToken;

        /**
         * Default ticket fields in JSON format
         */
        private  String defaultTicketFields;

        /**
         * JIRA integration ID to update
         */
        private  String integrationId;

        /**
         * Name of the JIRA integration
         */
        private  String integrationName;

        /**
         * JIRA server URL
         */
        private  String serverUrl;

        /**
         * JIRA username (for Basic auth)
         */
        private  String username;

        /**
         * Webhook configuration
         */
        private  JiraWebhookConfigInput webhookConfig;

        /**
         * Whether webhooks are enabled
         */
        private  Boolean webhookEnabled;

        /**
         * Passed to the request constructor in build; leaving it unset keeps the default alias.
         */
        public UpdateJiraIntegrationMutationRequest.Builder alias(String alias) {
            this.alias = alias;
            return this;
        }


        /**
         * JIRA API Token
         */
        public UpdateJiraIntegrationMutationRequest.Builder setApiToken( String apiToken ) {
            this.apiToken = apiToken;
            return this;
        }

        /**
         * Default ticket fields in JSON format
         */
        public UpdateJiraIntegrationMutationRequest.Builder setDefaultTicketFields( String defaultTicketFields ) {
            this.defaultTicketFields = defaultTicketFields;
            return this;
        }

        /**
         * JIRA integration ID to update
         */
        public UpdateJiraIntegrationMutationRequest.Builder setIntegrationId( String integrationId ) {
            this.integrationId = integrationId;
            return this;
        }

        /**
         * Name of the JIRA integration
         */
        public UpdateJiraIntegrationMutationRequest.Builder setIntegrationName( String integrationName ) {
            this.integrationName = integrationName;
            return this;
        }

        /**
         * JIRA server URL
         */
        public UpdateJiraIntegrationMutationRequest.Builder setServerUrl( String serverUrl ) {
            this.serverUrl = serverUrl;
            return this;
        }

        /**
         * JIRA username (for Basic auth)
         */
        public UpdateJiraIntegrationMutationRequest.Builder setUsername( String username ) {
            this.username = username;
            return this;
        }

        /**
         * Webhook configuration
         */
        public UpdateJiraIntegrationMutationRequest.Builder setWebhookConfig( JiraWebhookConfigInput webhookConfig ) {
            this.webhookConfig = webhookConfig;
            return this;
        }

        /**
         * Whether webhooks are enabled
         */
        public UpdateJiraIntegrationMutationRequest.Builder setWebhookEnabled( Boolean webhookEnabled ) {
            this.webhookEnabled = webhookEnabled;
            return this;
        }

        public UpdateJiraIntegrationMutationRequest build(){
            // Every setter is called even for fields never set. The built map therefore always
            // holds all eight keys, null where unset, in this fixed order, whatever order the
            // builder methods were called in.
            UpdateJiraIntegrationMutationRequest obj = new UpdateJiraIntegrationMutationRequest(this.alias);
            obj.setApiToken(this.apiToken);
            obj.setDefaultTicketFields(this.defaultTicketFields);
            obj.setIntegrationId(this.integrationId);
            obj.setIntegrationName(this.integrationName);
            obj.setServerUrl(this.serverUrl);
            obj.setUsername(this.username);
            obj.setWebhookConfig(this.webhookConfig);
            obj.setWebhookEnabled(this.webhookEnabled);

            return obj;
        }
    }
}
