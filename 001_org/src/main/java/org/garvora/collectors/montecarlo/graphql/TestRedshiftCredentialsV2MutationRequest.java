/*
 * Describes a testRedshiftCredentialsV2 mutation call for the GraphQL client. The operation type
 * and name come from constants and the alias from the constructor. The arguments live in one
 * ordered map that the setters fill and getInput exposes. The Builder gathers the three arguments
 * and an alias, then build creates the request and calls every setter, so a built request holds
 * all three argument keys even when their values are null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestRedshiftCredentialsV2MutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "testRedshiftCredentialsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    public TestRedshiftCredentialsV2MutationRequest() {}

    public TestRedshiftCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * The LinkedHashMap keeps arguments in first-put order, which through build is
     * connectionDetails, connectionOptions, validationName. Putting an existing key again replaces
     * its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    @SuppressWarnings("unused")
    public void setConnectionDetails(RedshiftConnectionDetails connectionDetails) {
        this.input.put("connectionDetails", connectionDetails);
    }

    @SuppressWarnings("unused")
    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    @SuppressWarnings("unused")
    public void setValidationName(String validationName) {
        this.input.put("validationName", validationName);
    }
    
    /**
     * Starts empty and is handed back unchanged by getUseObjectMapperForInputSerialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }
    
    /**
     * With no alias, for example after the no-argument constructor, the operation name itself is
     * returned, so this never yields null.
     */
    @Override
    public String getAlias() {
        if (alias == null) {
            return OPERATION_NAME;
        } else {
            return alias;
        }
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    /**
     * Shows only the argument map, not the alias or operation type.
     */
    @Override
    public String toString() {
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unused")
    public static class Builder {
        
        private String $alias;
        private RedshiftConnectionDetails connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        
        public Builder setConnectionDetails(RedshiftConnectionDetails connectionDetails) {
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
         * Passes a null alias through when alias was never called, and getAlias then turns it into
         * the operation name.
         */
        public TestRedshiftCredentialsV2MutationRequest build() {
            TestRedshiftCredentialsV2MutationRequest obj = new TestRedshiftCredentialsV2MutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }
    }
}
