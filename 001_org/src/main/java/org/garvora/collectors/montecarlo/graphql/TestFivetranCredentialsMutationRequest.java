/*
 * Builds the input for the testFivetranCredentials GraphQL mutation as a GraphQLOperationRequest.
 * Setters put named arguments into an insertion-ordered map, and the nested Builder gathers values
 * and copies them in through those setters when build() runs. Operation type and name are fixed,
 * and the alias falls back to the name when null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestFivetranCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testFivetranCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Maps argument name to value. Insertion order is kept, and a second put for the same key
     * overwrites the value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Exposed through the interface getter. This class never adds to it, so it is empty unless a
     * caller fills it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestFivetranCredentialsMutationRequest() {
    }

    public TestFivetranCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Null is stored as a value, so the key is present after any call.
     */
    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        input.put("connectionOptions", connectionOptions);
    }

    public void setFivetranApiKey(String fivetranApiKey) {
        input.put("fivetranApiKey", fivetranApiKey);
    }

    public void setFivetranApiPassword(String fivetranApiPassword) {
        input.put("fivetranApiPassword", fivetranApiPassword);
    }

    public void setFivetranBaseUrl(String fivetranBaseUrl) {
        input.put("fivetranBaseUrl", fivetranBaseUrl);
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
        // Example: without alias() this returns "testFivetranCredentials".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The map itself is returned, not a copy.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only input entries, such as {connectionOptions=null, fivetranApiKey=..., ...}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;
        private ConnectionTestOptions connectionOptions;
        private String fivetranApiKey;
        private String fivetranApiPassword;
        private String fivetranBaseUrl;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setFivetranApiKey(String fivetranApiKey) {
            this.fivetranApiKey = fivetranApiKey;
            return this;
        }

        public Builder setFivetranApiPassword(String fivetranApiPassword) {
            this.fivetranApiPassword = fivetranApiPassword;
            return this;
        }

        public Builder setFivetranBaseUrl(String fivetranBaseUrl) {
            this.fivetranBaseUrl = fivetranBaseUrl;
            return this;
        }

        /**
         * Calls all four setters, so input always holds connectionOptions, fivetranApiKey,
         * fivetranApiPassword and fivetranBaseUrl in that order. With no defaults in this builder,
         * unset fields become null entries.
         */
        public TestFivetranCredentialsMutationRequest build() {
            TestFivetranCredentialsMutationRequest obj = new TestFivetranCredentialsMutationRequest(alias);
            obj.setConnectionOptions(connectionOptions);
            obj.setFivetranApiKey(fivetranApiKey);
            obj.setFivetranApiPassword(fivetranApiPassword);
            obj.setFivetranBaseUrl(fivetranBaseUrl);
            return obj;
        }
    }
}
