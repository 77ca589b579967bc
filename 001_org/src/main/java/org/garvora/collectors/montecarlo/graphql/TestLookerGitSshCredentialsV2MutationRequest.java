/*
 * Gathers the arguments of the testLookerGitSshCredentialsV2 mutation into an ordered input map,
 * which a GraphQL request serializer reads through the GraphQLOperationRequest methods. The
 * setters write straight into that map, while the Builder keeps its own copies and hands them to
 * the setters in build. The operation name serves as the alias when none is given, and toString
 * shows only the input map.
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
 * GraphQL mutation request builder (input parameters for a mutation operation).
 */
@SuppressWarnings("unused")
public class TestLookerGitSshCredentialsV2MutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testLookerGitSshCredentialsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keyed by argument name; the LinkedHashMap keeps the order in which each key was first put,
     * and calling a setter again replaces the value without moving the key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestLookerGitSshCredentialsV2MutationRequest() {
    }

    public TestLookerGitSshCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }


    /**
     * The value is put even when it is null, so the key always appears once this setter has run.
     */
    public void setConnectionDetails(LookerGitSshConnectionDetails connectionDetails) {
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
        // A null alias, left by the no-arg constructor or by a Builder where alias() was never
        // called, resolves to the operation name.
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
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for TestLookerGitSshCredentialsV2MutationRequest
     */
    public static class Builder {

        private String $alias;
        private LookerGitSshConnectionDetails connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(LookerGitSshConnectionDetails connectionDetails) {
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

        public TestLookerGitSshCredentialsV2MutationRequest build() {
            // build calls all three setters whether or not values were supplied, so the resulting
            // map always has connectionDetails, connectionOptions and validationName in that
            // order, with null for any value never set.
            TestLookerGitSshCredentialsV2MutationRequest obj = new TestLookerGitSshCredentialsV2MutationRequest(this.$alias);
            obj.setConnectionDetails(this.connectionDetails);
            obj.setConnectionOptions(this.connectionOptions);
            obj.setValidationName(this.validationName);
            return obj;
        }
    }
}
