/*
 * Builds the request for the testSnowflakeCredentialsV2 GraphQL mutation. Each setter stores one
 * argument under its GraphQL name in an insertion-ordered input map, which the
 * GraphQLOperationRequest methods expose together with the operation type, name and alias. The
 * Builder collects the alias and the four arguments, then build creates the request with the alias
 * and calls every setter, so each argument key is present even when its value is null. Using the
 * no-arg constructor with setters includes only the arguments actually set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestSnowflakeCredentialsV2MutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testSnowflakeCredentialsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keeps arguments in first-insertion order; setting a key again replaces its value without
     * moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Returned unchanged by getUseObjectMapperForInputSerialization; it stays empty here unless a
     * caller changes the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestSnowflakeCredentialsV2MutationRequest() {
    }

    public TestSnowflakeCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }

    public void setConnectionDetails(SnowflakeConnectionDetails connectionDetails) {
        this.input.put("connectionDetails", connectionDetails);
    }

    public void setConnectionId(String connectionId) {
        this.input.put("connectionId", connectionId);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    public void setValidationName(String validationName) {
        this.input.put("validationName", validationName);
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
        // With no alias the operation name "testSnowflakeCredentialsV2" is used, so a response key
        // under that name is expected.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so callers that modify it change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, without the alias or operation type.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private SnowflakeConnectionDetails connectionDetails;
        private String connectionId;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(SnowflakeConnectionDetails connectionDetails) {
            this.connectionDetails = connectionDetails;
            return this;
        }
        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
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

        public TestSnowflakeCredentialsV2MutationRequest build() {
            // The argument order is always connectionDetails, connectionId, connectionOptions,
            // validationName, and unset builder fields become null entries.
            TestSnowflakeCredentialsV2MutationRequest obj = new TestSnowflakeCredentialsV2MutationRequest(this.$alias);
            obj.setConnectionDetails(this.connectionDetails);
            obj.setConnectionId(this.connectionId);
            obj.setConnectionOptions(this.connectionOptions);
            obj.setValidationName(this.validationName);
            return obj;
        }
    }
}
