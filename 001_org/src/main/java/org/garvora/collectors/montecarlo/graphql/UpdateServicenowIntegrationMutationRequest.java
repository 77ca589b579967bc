/*
 * Collects the arguments of the updateServicenowIntegration GraphQL mutation into an ordered map,
 * which the GraphQL client library reads through the GraphQLOperationRequest methods. Each setter
 * stores one argument under its GraphQL name, so direct use leaves only the arguments set so far
 * in the map. The nested Builder instead keeps all eight values in fields, and its build method
 * passes every one of them through those setters. The alias falls back to the operation name when
 * none is given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Updates the configuration of ServiceNow integration.
 */
public class UpdateServicenowIntegrationMutationRequest implements GraphQLOperationRequest {

    /**
     * Returned by getAlias whenever no alias was supplied.
     */
    public static final String OPERATION_NAME = "updateServicenowIntegration";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    
    /**
     * Null after the no-argument constructor, which makes getAlias fall back to OPERATION_NAME.
     */
    private String alias;
    
    /**
     * LinkedHashMap keeps keys in first-insertion order; putting a key again replaces its value
     * without moving it, and null values stay as entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public UpdateServicenowIntegrationMutationRequest() {
    }

    public UpdateServicenowIntegrationMutationRequest(String alias) {
        this.alias = alias;
    }


    /**
     * Like every setter here, this overwrites any earlier value for the key; null keeps the key
     * with a null value instead of removing it.
     */
    public void setDefaultIncidentFields(String defaultIncidentFields) {
        input.put("defaultIncidentFields", defaultIncidentFields);
    }

    public void setInstanceName(String instanceName) {
        input.put("instanceName", instanceName);
    }

    public void setIntegrationId(String integrationId) {
        input.put("integrationId", integrationId);
    }

    public void setIntegrationName(String integrationName) {
        input.put("integrationName", integrationName);
    }

    public void setPassword(String password) {
        input.put("password", password);
    }

    public void setUsername(String username) {
        input.put("username", username);
    }

    public void setWebhookConfig(ServiceNowWebhookConfigInput webhookConfig) {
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
        // Example: the no-argument constructor yields "updateServicenowIntegration", while new
        // UpdateServicenowIntegrationMutationRequest("svc") yields "svc".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, so changes made through it by the caller affect this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Values wait in their own fields until build, so the order of calls on the builder does not
     * change the map's key order.
     */
    public static class Builder {

        private String alias;
        private String defaultIncidentFields;
        private String instanceName;
        private String integrationId;
        private String integrationName;
        private String password;
        private String username;
        private ServiceNowWebhookConfigInput webhookConfig;
        private Boolean webhookEnabled;

        public Builder alias(String alias) {
            this.alias = alias;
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

        public Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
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
         * All eight setters run in this fixed order, so the request always has eight keys;
         * building with only instance name "a" gives defaultIncidentFields=null, instanceName=a
         * and six more null entries.
         */
        public UpdateServicenowIntegrationMutationRequest build() {
            UpdateServicenowIntegrationMutationRequest obj = new UpdateServicenowIntegrationMutationRequest(alias);
            obj.setDefaultIncidentFields(defaultIncidentFields);
            obj.setInstanceName(instanceName);
            obj.setIntegrationId(integrationId);
            obj.setIntegrationName(integrationName);
            obj.setPassword(password);
            obj.setUsername(username);
            obj.setWebhookConfig(webhookConfig);
            obj.setWebhookEnabled(webhookEnabled);
            return obj;
        }

    }

}
