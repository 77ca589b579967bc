/*
 * Describes the createJiraIntegration mutation as a request object. Each setter stores one
 * argument under its GraphQL name in an insertion-ordered input map. The GraphQL client reads that
 * map through the interface getters, together with the fixed operation name, the mutation type and
 * the alias. The nested Builder keeps the same seven arguments in fields and copies them in
 * through the setters on build. Nothing here checks which arguments are present; required ones are
 * marked only on the resolver interface.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateJiraIntegrationMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createJiraIntegration";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional name the mutation is sent under. While it is null, getAlias reports the operation
     * name instead.
     */
    private String alias;

    /**
     * Keeps the order in which setters were first called. Setting a key again keeps its original
     * position and takes the new value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Nothing in this class ever adds to this set, so the serializer always receives it empty from
     * here.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public CreateJiraIntegrationMutationRequest() {
    }

    public CreateJiraIntegrationMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its key even when the value is null, so a null becomes an explicit entry
     * rather than being left out.
     */
    public void setApiToken(String apiToken) {
        input.put("apiToken", apiToken);
    }

    public void setDefaultTicketFields(String defaultTicketFields) {
        input.put("defaultTicketFields", defaultTicketFields);
    }

    public void setIntegrationName(String integrationName) {
        input.put("integrationName", integrationName);
    }

    public void setServerUrl(String serverUrl) {
        input.put("serverUrl", serverUrl);
    }

    public void setUsername(String username) {
        input.put("username", username);
    }

    public void setWebhookConfig(JiraWebhookConfigInput webhookConfig) {
        input.put("webhookConfig", webhookConfig);
    }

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
        // With the no-argument constructor the alias reported is createJiraIntegration. With new
        // CreateJiraIntegrationMutationRequest("a1") it is a1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the internal map itself, so anything a caller puts into it changes this
        // request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // The text covers only the argument map; neither the alias nor the operation name appears.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String apiToken;
        private String defaultTicketFields;
        private String integrationName;
        private String serverUrl;
        private String username;
        private JiraWebhookConfigInput webhookConfig;
        private Boolean webhookEnabled;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setApiToken(String apiToken) {
            this.apiToken = apiToken;
            return this;
        }

        public Builder setDefaultTicketFields(String defaultTicketFields) {
            this.defaultTicketFields = defaultTicketFields;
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

        public Builder setWebhookConfig(JiraWebhookConfigInput webhookConfig) {
            this.webhookConfig = webhookConfig;
            return this;
        }

        public Builder setWebhookEnabled(Boolean webhookEnabled) {
            this.webhookEnabled = webhookEnabled;
            return this;
        }

        /**
         * All seven setters run on every build, whether or not values were given. The built
         * request's input therefore always holds all seven keys in this fixed order, with null for
         * any argument left unset.
         */
        public CreateJiraIntegrationMutationRequest build() {
            CreateJiraIntegrationMutationRequest obj = new CreateJiraIntegrationMutationRequest($alias);
            obj.setApiToken(apiToken);
            obj.setDefaultTicketFields(defaultTicketFields);
            obj.setIntegrationName(integrationName);
            obj.setServerUrl(serverUrl);
            obj.setUsername(username);
            obj.setWebhookConfig(webhookConfig);
            obj.setWebhookEnabled(webhookEnabled);
            return obj;
        }
    }
}
