/*
 * Collects the arguments of the testLookerGitCloneCredentialsV2 mutation into an ordered input
 * map, which a GraphQL request serializer reads through the GraphQLOperationRequest methods.
 * Callers either use the setters directly or fill a Builder, whose build step creates the request
 * with the Builder's alias and passes each of its three values to the matching setter. The
 * operation name doubles as the default alias, and toString prints only the input map.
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
public class TestLookerGitCloneCredentialsV2MutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testLookerGitCloneCredentialsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keyed by GraphQL argument name; the LinkedHashMap keeps arguments in the order their setters
     * first ran, and a second call for the same key replaces the value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestLookerGitCloneCredentialsV2MutationRequest() {
    }

    public TestLookerGitCloneCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }


    /**
     * Stores the value even when it is null, so the key is present in the input map either way.
     */
    public void setConnectionDetails(LookerGitCloneConnectionDetails connectionDetails) {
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
        // A null alias, as left by the no-arg constructor or by a Builder where alias() was never
        // called, falls back to the operation name.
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
     * Builder for TestLookerGitCloneCredentialsV2MutationRequest
     */
    public static class Builder {

        private String $alias;
        private LookerGitCloneConnectionDetails connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(LookerGitCloneConnectionDetails connectionDetails) {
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

        public TestLookerGitCloneCredentialsV2MutationRequest build() {
            // All three setters run unconditionally, so a built request always holds
            // connectionDetails, connectionOptions and validationName in that order, with null for
            // any value the Builder never received.
            TestLookerGitCloneCredentialsV2MutationRequest obj = new TestLookerGitCloneCredentialsV2MutationRequest(this.$alias);
            obj.setConnectionDetails(this.connectionDetails);
            obj.setConnectionOptions(this.connectionOptions);
            obj.setValidationName(this.validationName);
            return obj;
        }
    }
}
