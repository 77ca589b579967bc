/*
 * Builds the request for the testConfluentKafkaCredentials GraphQL mutation. Callers supply
 * ConfluentKafkaCredentialsInput connection details, optional connection options and a validation
 * name, either directly or through the nested Builder. Each value is stored under its argument
 * name in an ordered input map. The GraphQLOperationRequest getters expose the map along with the
 * operation type, name and alias so the request can be serialized.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestConfluentKafkaCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testConfluentKafkaCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional alias; when it is null, getAlias falls back to the operation name.
     */
    private String alias;

    public TestConfluentKafkaCredentialsMutationRequest() {
    }

    public TestConfluentKafkaCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Maps argument names to values in insertion order, so build() yields connectionDetails,
     * connectionOptions, validationName. Setting a key again replaces its value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Input keys to serialize with an object mapper. Nothing in this class adds to it, so it stays
     * empty unless a caller fills the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Null is stored as a value, so the key is still present in the map.
     */
    public void setConnectionDetails(ConfluentKafkaCredentialsInput connectionDetails) {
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
        // Example: the no-argument constructor gives "testConfluentKafkaCredentials"; passing "c"
        // as the alias gives "c".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so caller edits are seen at serialization.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input arguments, not the operation name or alias.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Holds the alias until build() passes it to the constructor.
         */
        private String $alias;
        private ConfluentKafkaCredentialsInput connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(ConfluentKafkaCredentialsInput connectionDetails) {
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
         * Calls every setter regardless of null, so the input map ends up holding all three keys.
         */
        public TestConfluentKafkaCredentialsMutationRequest build() {
            TestConfluentKafkaCredentialsMutationRequest obj = new TestConfluentKafkaCredentialsMutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }

    }

}
