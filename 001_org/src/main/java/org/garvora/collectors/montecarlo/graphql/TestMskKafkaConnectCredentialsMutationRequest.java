/*
 * Describes one testMskKafkaConnectCredentials mutation call for the GraphQL client library: its
 * fixed operation type and name, an optional alias, and an argument map filled by the setters. The
 * builder collects the arguments, and build creates the request with the alias and then copies
 * each argument in through the setters. The interface methods expose the type, name, alias and
 * input map to the library.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestMskKafkaConnectCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testMskKafkaConnectCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Insertion-ordered, so arguments keep the order in which their setters were first called;
     * setting a key again replaces its value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to this set, so it stays empty unless a caller changes the
     * returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestMskKafkaConnectCredentialsMutationRequest() {
    }

    public TestMskKafkaConnectCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setConnectionDetails(MskKafkaConnectCredentialsInput connectionDetails) {
        // Stores the value even when it is null, so the key is still present in the map.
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
        // Falls back to the operation name when no alias was given, e.g. the no-arg constructor or
        // new TestMskKafkaConnectCredentialsMutationRequest(null) reports
        // "testMskKafkaConnectCredentials".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy; changes the caller makes to it alter the request.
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

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private MskKafkaConnectCredentialsInput connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias){
            this.$alias = alias;
            return this;
        }
        public Builder setConnectionDetails(MskKafkaConnectCredentialsInput connectionDetails){
            this.connectionDetails = connectionDetails;
            return this;
        }
        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions){
            this.connectionOptions = connectionOptions;
            return this;
        }
        public Builder setValidationName(String validationName){
            this.validationName = validationName;
            return this;
        }
        /**
         * All three setters run unconditionally, so the built request's map always holds
         * connectionDetails, connectionOptions and validationName in that order, with null for any
         * argument left unset.
         */
        public TestMskKafkaConnectCredentialsMutationRequest build(){
            TestMskKafkaConnectCredentialsMutationRequest obj = new TestMskKafkaConnectCredentialsMutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }
    }

}
