/*
 * Builds the input for the testGlueCredentials GraphQL mutation as a GraphQLOperationRequest.
 * Setters write arguments into an insertion-ordered map, and the nested Builder holds values until
 * build() creates the request and calls each setter. Operation type and name are constant, and a
 * null alias falls back to the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestGlueCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testGlueCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Maps argument name to value, null allowed. A later put for an existing key replaces the
     * value but keeps its original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Returned by the interface getter. Nothing here adds to it, so it is empty unless a caller
     * fills it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestGlueCredentialsMutationRequest() {
    }

    public TestGlueCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its value even when null, so the key is then present in input.
     */
    public void setAssumableRole(String assumableRole) {
        input.put("assumableRole", assumableRole);
    }

    public void setAwsRegion(String awsRegion) {
        input.put("awsRegion", awsRegion);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        input.put("connectionOptions", connectionOptions);
    }

    public void setExternalId(String externalId) {
        input.put("externalId", externalId);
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
        // Example: a request built without alias() reports "testGlueCredentials".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so edits through it change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Output covers the input map only, such as {assumableRole=..., awsRegion=...,
        // connectionOptions=null, externalId=...}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;
        private String assumableRole;
        private String awsRegion;
        private ConnectionTestOptions connectionOptions;
        private String externalId;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setAssumableRole(String assumableRole) {
            this.assumableRole = assumableRole;
            return this;
        }

        public Builder setAwsRegion(String awsRegion) {
            this.awsRegion = awsRegion;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        /**
         * Calls all four setters, so input always holds assumableRole, awsRegion,
         * connectionOptions and externalId in that order. Fields never set on the builder become
         * null entries.
         */
        public TestGlueCredentialsMutationRequest build() {
            TestGlueCredentialsMutationRequest obj = new TestGlueCredentialsMutationRequest(alias);
            obj.setAssumableRole(assumableRole);
            obj.setAwsRegion(awsRegion);
            obj.setConnectionOptions(connectionOptions);
            obj.setExternalId(externalId);
            return obj;
        }
    }
}
