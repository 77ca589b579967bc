/*
 * Describes one testTableauCredentials GraphQL mutation. Its eleven arguments live in an
 * insertion-ordered input map. The GraphQLOperationRequest getters expose that map to a
 * serializer, along with the mutation type, the operation name and an alias. The setters put
 * values directly into the map. The Builder holds the same values and build() copies all of them
 * in a fixed order, from clientId through verifySsl. Through the Builder, verifySsl starts as
 * true; a directly constructed request has no verifySsl key until setVerifySsl is called.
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
 * Request for operation 'testTableauCredentials'
 */
@SuppressWarnings("unused")
public class TestTableauCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testTableauCredentials";
    /**
     * MUTATION rather than QUERY, so a serializer reading getOperationType renders this as a
     * mutation.
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Insertion-ordered, so a built request keeps the order in which build() calls the setters;
     * re-setting a key replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to this set, so it stays empty, including for connectionOptions.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestTableauCredentialsMutationRequest() { }

    public TestTableauCredentialsMutationRequest(String alias) { this.alias = alias; }

    public void setClientId(String clientId) {
        this.input.put("clientId", clientId);
    }
    /**
     * The ConnectionTestOptions object itself is stored, not a string form; turning it into
     * GraphQL text is left to whatever serializes the map.
     */
    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }
    public void setPassword(String password) {
        this.input.put("password", password);
    }
    public void setSecretId(String secretId) {
        this.input.put("secretId", secretId);
    }
    public void setSecretValue(String secretValue) {
        this.input.put("secretValue", secretValue);
    }
    public void setServerName(String serverName) {
        this.input.put("serverName", serverName);
    }
    public void setSiteName(String siteName) {
        this.input.put("siteName", siteName);
    }
    public void setTokenName(String tokenName) {
        this.input.put("tokenName", tokenName);
    }
    public void setTokenValue(String tokenValue) {
        this.input.put("tokenValue", tokenValue);
    }
    public void setUsername(String username) {
        this.input.put("username", username);
    }
    /**
     * The type is Boolean, so null can be stored. Called directly, this is the only way the
     * verifySsl key gets into the map.
     */
    public void setVerifySsl(Boolean verifySsl) {
        this.input.put("verifySsl", verifySsl);
    }

    @Override public GraphQLOperation getOperationType() { return OPERATION_TYPE; }
    @Override public String getOperationName() { return OPERATION_NAME ; }
    /**
     * A null alias falls back to testTableauCredentials.
     */
    @Override public String getAlias() { return alias != null ? alias : OPERATION_NAME; }
    @Override public Map<String, Object> getInput() { return input; }
    @Override public Set<String> getUseObjectMapperForInputSerialization() { return useObjectMapperForInputSerialization; }

    @Override
    public String toString() {
        // Prints the argument map with each value as stored. For example, build() with nothing set
        // gives {clientId=null, connectionOptions=null, ..., username=null, verifySsl=true}.
        return Objects.toString(input) ;
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("UnusedReturnValue")
    public static class Builder {
        private String alias;
        private String clientId;
        private ConnectionTestOptions connectionOptions;
        private String password;
        private String secretId;
        private String secretValue;
        private String serverName;
        private String siteName;
        private String tokenName;
        private String tokenValue;
        private String username;
        /**
         * Defaults to true, so build() sends verifySsl true unless setVerifySsl is called. Passing
         * null stores null instead.
         */
        private Boolean verifySsl = true;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }
        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }
        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }
        public Builder setSecretId(String secretId) {
            this.secretId = secretId;
            return this;
        }
        public Builder setSecretValue(String secretValue) {
            this.secretValue = secretValue;
            return this;
        }
        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }
        public Builder setSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }
        public Builder setTokenName(String tokenName) {
            this.tokenName = tokenName;
            return this;
        }
        public Builder setTokenValue(String tokenValue) {
            this.tokenValue = tokenValue;
            return this;
        }
        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }
        public Builder setVerifySsl(Boolean verifySsl) {
            this.verifySsl = verifySsl;
            return this;
        }

        /**
         * All eleven setters run, so every key appears in the input map. Values never set hold
         * null, except verifySsl, which carries its default of true.
         */
        public TestTableauCredentialsMutationRequest build() {
            TestTableauCredentialsMutationRequest obj = new TestTableauCredentialsMutationRequest(alias);
            obj.setClientId(clientId);
            obj.setConnectionOptions(connectionOptions);
            obj.setPassword(password);
            obj.setSecretId(secretId);
            obj.setSecretValue(secretValue);
            obj.setServerName(serverName);
            obj.setSiteName(siteName);
            obj.setTokenName(tokenName);
            obj.setTokenValue(tokenValue);
            obj.setUsername(username);
            obj.setVerifySsl(verifySsl);
            return obj;
        }
    }

}
