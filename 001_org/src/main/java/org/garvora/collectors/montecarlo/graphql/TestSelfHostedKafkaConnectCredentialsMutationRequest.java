/*
 * Describes one call of the testSelfHostedKafkaConnectCredentials GraphQL mutation: a fixed name
 * and type, an optional alias, and the argument values. Each setter puts its argument into an
 * insertion-ordered map under its schema name, and getInput hands that map to whatever serializes
 * the request. The Builder collects the alias and arguments, then runs the constructor and all
 * three setters. A built request therefore always holds all three keys, even when a value is null.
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
 * Request for the {@code testSelfHostedKafkaConnectCredentials} operation.
 *
 * <p>
 * Metadata:
 * </p>
 * <ul>
 * <li>Mutation: this object represents a GraphQL mutation.</li>
 * </ul>
 *
 */
@SuppressWarnings("MissingBraces")
public class TestSelfHostedKafkaConnectCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testSelfHostedKafkaConnectCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Stays null unless the one-argument constructor sets it; getAlias then falls back to the
     * operation name.
     */
    private String alias;

    /**
     * A LinkedHashMap keeps arguments in the order they were first put; setting an argument again
     * replaces its value but keeps its place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * The getter returns this same mutable set rather than a copy.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestSelfHostedKafkaConnectCredentialsMutationRequest() {
        // Default constructor
    }

    public TestSelfHostedKafkaConnectCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * A null argument is stored too, so the connectionDetails key exists even then.
     */
    public void setConnectionDetails(SelfHostedKafkaConnectCredentialsInput connectionDetails) {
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
        // With no alias the result is testSelfHostedKafkaConnectCredentials; with alias "a" it is
        // "a".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so setter calls made later show through a reference taken earlier.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, not the alias or operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private SelfHostedKafkaConnectCredentialsInput connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(SelfHostedKafkaConnectCredentialsInput connectionDetails) {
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

        public TestSelfHostedKafkaConnectCredentialsMutationRequest build() {
            // Calls every setter unconditionally, so unset builder fields become null entries in
            // the input map.
            TestSelfHostedKafkaConnectCredentialsMutationRequest obj = new TestSelfHostedKafkaConnectCredentialsMutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }
    }

}
