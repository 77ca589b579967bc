/*
 * Builds the request for the testConfluentKafkaConnectCredentials GraphQL mutation. Callers set
 * connection details of type ConfluentKafkaConnectCredentialsInput, optional connection options
 * and a validation name. They can use the setters or the nested Builder, whose build() forwards
 * every field through those setters. Values land in an ordered input map keyed by argument name.
 * The GraphQLOperationRequest getters expose that map together with the operation type, name and
 * alias so the request can be serialized.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestConfluentKafkaConnectCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testConfluentKafkaConnectCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional alias; null makes getAlias return the operation name.
     */
    private String alias;

    public TestConfluentKafkaConnectCredentialsMutationRequest() {
    }

    public TestConfluentKafkaConnectCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Maps argument names to values and keeps insertion order, so a built request lists
     * connectionDetails, connectionOptions, validationName. A repeated setter call overwrites the
     * same key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Names of input keys meant for object-mapper serialization. No code here adds to it, so it
     * stays empty unless a caller fills the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Stores the value even when it is null, so the key always appears once this setter has been
     * called.
     */
    public void setConnectionDetails(ConfluentKafkaConnectCredentialsInput connectionDetails) {
        input.put("connectionDetails", connectionDetails);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        input.put("connectionOptions", connectionOptions);
    }

    public void setValidationName(String validationName) {
        input.put("validationName", validationName);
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
        // Example: without an alias this returns "testConfluentKafkaConnectCredentials"; with
        // alias "k" it returns "k".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so caller changes affect later serialization.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the input arguments, without the operation name or alias.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Holds the alias until build() hands it to the constructor.
         */
        private String $alias;
        private ConfluentKafkaConnectCredentialsInput connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(ConfluentKafkaConnectCredentialsInput connectionDetails) {
            this.connectionDetails = connectionDetails;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setValidationName(String validationName) {
            this.validationName = validationName;
            return this;
        }

        /**
         * All three setters run even for fields left null, so the input map always holds the three
         * keys.
         */
        public TestConfluentKafkaConnectCredentialsMutationRequest build() {
            TestConfluentKafkaConnectCredentialsMutationRequest obj = new TestConfluentKafkaConnectCredentialsMutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }

    }

}
