/*
 * Builds the input for the testDbtCloudCredentials GraphQL mutation through the
 * graphql-java-codegen GraphQLOperationRequest interface. Each setter writes one named argument
 * into an ordered map. The nested Builder first collects values, then build() calls every setter
 * on a new request. The request reports a fixed operation type and name, plus an alias that falls
 * back to that name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestDbtCloudCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testDbtCloudCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Maps argument name to value, with null values allowed. LinkedHashMap keeps first-insertion
     * order, so a repeated setter call replaces the value without moving its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Returned by getUseObjectMapperForInputSerialization. Nothing in this class adds to it, so it
     * stays empty unless a caller fills the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestDbtCloudCredentialsMutationRequest() {
    }

    public TestDbtCloudCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its argument under the schema argument name, null included, so a null
     * call still leaves the key present in input.
     */
    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        input.put("connectionOptions", connectionOptions);
    }

    public void setConnectionType(String connectionType) {
        input.put("connectionType", connectionType);
    }

    public void setDbtCloudAccountId(String dbtCloudAccountId) {
        input.put("dbtCloudAccountId", dbtCloudAccountId);
    }

    public void setDbtCloudApiToken(String dbtCloudApiToken) {
        input.put("dbtCloudApiToken", dbtCloudApiToken);
    }

    public void setDbtCloudBaseUrl(String dbtCloudBaseUrl) {
        input.put("dbtCloudBaseUrl", dbtCloudBaseUrl);
    }

    public void setDbtCloudWebhookHmacSecret(String dbtCloudWebhookHmacSecret) {
        input.put("dbtCloudWebhookHmacSecret", dbtCloudWebhookHmacSecret);
    }

    public void setDbtCloudWebhookId(String dbtCloudWebhookId) {
        input.put("dbtCloudWebhookId", dbtCloudWebhookId);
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
        // Example: a request built without alias() returns "testDbtCloudCredentials", while
        // alias("a") makes it return "a".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so changes made through it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map, such as {connectionOptions=null, connectionType=dbt-cloud-v2,
        // ...}. Alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;
        private ConnectionTestOptions connectionOptions;
        /**
         * build() uses this value when setConnectionType is never called. Passing null explicitly
         * replaces it with null.
         */
        private String connectionType = "dbt-cloud-v2";
        private String dbtCloudAccountId;
        private String dbtCloudApiToken;
        private String dbtCloudBaseUrl;
        private String dbtCloudWebhookHmacSecret;
        private String dbtCloudWebhookId;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setConnectionType(String connectionType) {
            this.connectionType = connectionType;
            return this;
        }

        public Builder setDbtCloudAccountId(String dbtCloudAccountId) {
            this.dbtCloudAccountId = dbtCloudAccountId;
            return this;
        }

        public Builder setDbtCloudApiToken(String dbtCloudApiToken) {
            this.dbtCloudApiToken = dbtCloudApiToken;
            return this;
        }

        public Builder setDbtCloudBaseUrl(String dbtCloudBaseUrl) {
            this.dbtCloudBaseUrl = dbtCloudBaseUrl;
            return this;
        }

        public Builder setDbtCloudWebhookHmacSecret(String dbtCloudWebhookHmacSecret) {
            this.dbtCloudWebhookHmacSecret = dbtCloudWebhookHmacSecret;
            return this;
        }

        public Builder setDbtCloudWebhookId(String dbtCloudWebhookId) {
            this.dbtCloudWebhookId = dbtCloudWebhookId;
            return this;
        }

        /**
         * Calls all seven setters in a fixed order, so input always holds all seven keys in that
         * order. Example: a builder given only setDbtCloudAccountId("42") yields connectionType
         * "dbt-cloud-v2", dbtCloudAccountId "42" and five null entries.
         */
        public TestDbtCloudCredentialsMutationRequest build() {
            TestDbtCloudCredentialsMutationRequest obj = new TestDbtCloudCredentialsMutationRequest(alias);
            obj.setConnectionOptions(connectionOptions);
            obj.setConnectionType(connectionType);
            obj.setDbtCloudAccountId(dbtCloudAccountId);
            obj.setDbtCloudApiToken(dbtCloudApiToken);
            obj.setDbtCloudBaseUrl(dbtCloudBaseUrl);
            obj.setDbtCloudWebhookHmacSecret(dbtCloudWebhookHmacSecret);
            obj.setDbtCloudWebhookId(dbtCloudWebhookId);
            return obj;
        }
    }
}
