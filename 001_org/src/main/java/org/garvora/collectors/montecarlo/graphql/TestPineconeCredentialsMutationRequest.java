/*
 * Models a testPineconeCredentials mutation request for the GraphQL client library: a fixed
 * mutation type and name, an alias that defaults to the operation name, and an ordered argument
 * map. It takes four arguments, including a temporary credentials key alongside the connection
 * details, options and validation name. The builder stores the arguments, then build constructs
 * the request with the alias and feeds each argument through the matching setter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestPineconeCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testPineconeCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Argument order follows the first setter call; through the builder that order is
     * connectionDetails, connectionOptions, tempCredentialsKey, validationName.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Empty unless a caller adds to the returned set, since nothing in this class writes to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestPineconeCredentialsMutationRequest() {
    }

    public TestPineconeCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setConnectionDetails(PineconeConnectionDetails connectionDetails) {
        input.put("connectionDetails", connectionDetails);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        input.put("connectionOptions", connectionOptions);
    }

    public void setTempCredentialsKey(String tempCredentialsKey) {
        // A null key is stored as an entry like any other value.
        input.put("tempCredentialsKey", tempCredentialsKey);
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
        // E.g. new TestPineconeCredentialsMutationRequest("probe") reports "probe", while the
        // no-arg constructor reports "testPineconeCredentials".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the internal map itself, so edits made through it change the request's
        // arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, not the operation name or alias.
        return Objects.toString(input);
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private PineconeConnectionDetails connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String tempCredentialsKey;
        private String validationName;

        public Builder alias(String alias){
            this.$alias = alias;
            return this;
        }
        public Builder setConnectionDetails(PineconeConnectionDetails connectionDetails){
            this.connectionDetails = connectionDetails;
            return this;
        }
        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions){
            this.connectionOptions = connectionOptions;
            return this;
        }
        public Builder setTempCredentialsKey(String tempCredentialsKey){
            this.tempCredentialsKey = tempCredentialsKey;
            return this;
        }
        public Builder setValidationName(String validationName){
            this.validationName = validationName;
            return this;
        }
        public TestPineconeCredentialsMutationRequest build(){
            // Every setter is called, so all four keys exist in the map even when their builder
            // values were never set.
            TestPineconeCredentialsMutationRequest obj = new TestPineconeCredentialsMutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setTempCredentialsKey(tempCredentialsKey);
            obj.setValidationName(validationName);
            return obj;
        }
    }

}
