/*
 * Describes one call of the V2 credentials-test mutation: the operation type and name, an optional
 * alias, and the arguments held in an insertion-ordered map. The Builder gathers the three
 * arguments, and build() copies them in through the setters. The GraphQLOperationRequest getters
 * then hand this state out.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestLookerCredentialsV2MutationRequest implements GraphQLOperationRequest {

    public final static String OPERATION_NAME = "testLookerCredentialsV2";
    public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * The LinkedHashMap keeps arguments in the order they were set. put replaces the value of an
     * existing key, so calling a setter twice keeps a single entry.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    
    public TestLookerCredentialsV2MutationRequest() {
    }

    
    public TestLookerCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }

    public void setConnectionDetails(LookerConnectionDetails connectionDetails) {
        // Stores the value even when it is null, so the key is present in the input map either
        // way.
        this.input.put("connectionDetails", connectionDetails);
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
        // Falls back to the operation name, so getAlias never returns null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made by the caller alter this request.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, in map form such as {connectionDetails=…,
        // connectionOptions=null, validationName=…}.
        return Objects.toString(this.input);
    }

    
    public static Builder builder() {
        return new Builder();
    }

    
    public static class Builder {

        private String $alias;

        private LookerConnectionDetails connectionDetails;

        private ConnectionTestOptions connectionOptions;

        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }        

        public Builder setConnectionDetails(LookerConnectionDetails connectionDetails) {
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
         * Always calls all three setters, so the built request holds all three input keys in this
         * order, with null for any argument not given. A null alias makes getAlias() return the
         * operation name.
         */
        public TestLookerCredentialsV2MutationRequest build() {
            TestLookerCredentialsV2MutationRequest obj = new TestLookerCredentialsV2MutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }
    }
}
