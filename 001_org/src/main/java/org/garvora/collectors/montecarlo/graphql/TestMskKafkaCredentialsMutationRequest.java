/*
 * Represents one testMskKafkaCredentials mutation request for the GraphQL client library, exposing
 * a fixed mutation type and name, an alias and an ordered argument map. Arguments enter only
 * through the setters, which the builder's build method also uses after passing the alias to the
 * constructor. Connection details here are typed as self-hosted Kafka credentials input.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestMskKafkaCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testMskKafkaCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keeps argument insertion order; a repeated setter call overwrites the value without moving
     * the key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and is never filled by this class; callers can add to the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestMskKafkaCredentialsMutationRequest() {
    }

    public TestMskKafkaCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setConnectionDetails(SelfHostedKafkaCredentialsInput connectionDetails) {
        // Puts the entry even for null, so the presence of the key does not mean a value was
        // supplied.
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
        // Without an alias the operation name serves as the alias, so getAlias never returns null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, e.g. "{connectionDetails=null, connectionOptions=null,
        // validationName=v}" for a builder given just a validation name.
        return Objects.toString(input);
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private SelfHostedKafkaCredentialsInput connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias){
            this.$alias = alias;
            return this;
        }
        public Builder setConnectionDetails(SelfHostedKafkaCredentialsInput connectionDetails){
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
         * Calls every setter, so the map always ends up with all three keys in a fixed order
         * regardless of which builder methods were used.
         */
        public TestMskKafkaCredentialsMutationRequest build(){
            TestMskKafkaCredentialsMutationRequest obj = new TestMskKafkaCredentialsMutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }
    }

}
