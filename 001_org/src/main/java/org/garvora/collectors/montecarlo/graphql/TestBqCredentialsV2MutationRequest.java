/*
 * Builds the request for the testBqCredentialsV2 GraphQL mutation. Callers supply connection
 * details, optional connection options and a validation name, either through the setters or
 * through the nested Builder. Each value is stored in an ordered input map under its argument
 * name. The GraphQLOperationRequest getters expose the operation type, name, alias and that map so
 * the request can be serialized.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestBqCredentialsV2MutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testBqCredentialsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional alias; when it is left null, getAlias falls back to the operation name.
     */
    private String alias;

    public TestBqCredentialsV2MutationRequest() {
    }

    public TestBqCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Maps argument names to values and keeps insertion order, so a request made by build() lists
     * connectionDetails, then connectionOptions, then validationName. Calling a setter again
     * replaces the earlier value under the same key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Names of input keys to serialize with an object mapper. Nothing in this class adds to it, so
     * it stays empty unless a caller fills the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * The value is stored even when it is null, so the key is present in the input map either way.
     */
    public void setConnectionDetails(BqConnectionDetails connectionDetails) {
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
        // Example: the no-argument constructor yields "testBqCredentialsV2", while the constructor
        // given "t1" yields "t1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so changes made by the caller show up when the
        // request is serialized.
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
        private BqConnectionDetails connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(BqConnectionDetails connectionDetails) {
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
         * Every field goes through the public setters, so all three keys are put into the input
         * map even when a field was never set and is still null.
         */
        public TestBqCredentialsV2MutationRequest build() {
            TestBqCredentialsV2MutationRequest obj = new TestBqCredentialsV2MutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }

    }

}
