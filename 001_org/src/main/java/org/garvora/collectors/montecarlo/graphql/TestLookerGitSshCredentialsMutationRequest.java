/*
 * Holds the arguments of the testLookerGitSshCredentials mutation as an ordered map keyed by
 * argument name, which a GraphQL serializer reads through GraphQLOperationRequest. Values arrive
 * through the setters or through a Builder, whose build step passes connectionOptions, repoUrl and
 * sshKey to those setters. The alias defaults to the operation name, and toString renders only the
 * input map.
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
public class TestLookerGitSshCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testLookerGitSshCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Insertion order follows the first setter call for each key; calling a setter again
     * overwrites the value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestLookerGitSshCredentialsMutationRequest() {
    }

    public TestLookerGitSshCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }


    /**
     * A null argument is stored as a value rather than skipped.
     */
    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    public void setRepoUrl(String repoUrl) {
        this.input.put("repoUrl", repoUrl);
    }

    public void setSshKey(String sshKey) {
        this.input.put("sshKey", sshKey);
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
        // Falls back to the operation name when no alias was given, so getAlias never returns
        // null.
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
        // Only the input map is rendered; the alias and the operation type are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for TestLookerGitSshCredentialsMutationRequest
     */
    public static class Builder {

        private String $alias;
        private ConnectionTestOptions connectionOptions;
        private String repoUrl;
        private String sshKey;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setRepoUrl(String repoUrl) {
            this.repoUrl = repoUrl;
            return this;
        }

        public Builder setSshKey(String sshKey) {
            this.sshKey = sshKey;
            return this;
        }

        public TestLookerGitSshCredentialsMutationRequest build() {
            // Each setter runs even for fields the Builder never set, so the map ends up with
            // three keys, holding null wherever no value was supplied.
            TestLookerGitSshCredentialsMutationRequest obj = new TestLookerGitSshCredentialsMutationRequest(this.$alias);
            obj.setConnectionOptions(this.connectionOptions);
            obj.setRepoUrl(this.repoUrl);
            obj.setSshKey(this.sshKey);
            return obj;
        }
    }
}
