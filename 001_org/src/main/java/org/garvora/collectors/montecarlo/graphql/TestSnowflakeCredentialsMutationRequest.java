/*
 * Builds the request for the testSnowflakeCredentials GraphQL mutation. Each setter stores one
 * argument under its GraphQL name in an insertion-ordered input map, and the
 * GraphQLOperationRequest methods hand that map, the operation type, the name and the alias to the
 * library that writes the request. The Builder first collects the alias and the arguments; build
 * then creates the request with the alias and calls all seven setters in a fixed order. As a
 * result a built request holds every argument key, with null for arguments never given to the
 * builder, while the no-arg constructor plus setters yields only the keys actually set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestSnowflakeCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testSnowflakeCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps arguments in the order the setters first ran; calling a setter again
     * replaces the value but keeps its original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Returned as-is by getUseObjectMapperForInputSerialization; this class never adds to it, so
     * it stays empty unless a caller changes the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestSnowflakeCredentialsMutationRequest() {
    }

    public TestSnowflakeCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setAccount(String account) {
        this.input.put("account", account);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    public void setPassword(String password) {
        this.input.put("password", password);
    }

    public void setPrivateKey(String privateKey) {
        this.input.put("privateKey", privateKey);
    }

    public void setPrivateKeyPassphrase(String privateKeyPassphrase) {
        this.input.put("privateKeyPassphrase", privateKeyPassphrase);
    }

    public void setUser(String user) {
        this.input.put("user", user);
    }

    public void setWarehouse(String warehouse) {
        this.input.put("warehouse", warehouse);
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
        // Falls back to the operation name when no alias was given: the no-arg constructor gives
        // "testSnowflakeCredentials", while new TestSnowflakeCredentialsMutationRequest("t1")
        // gives "t1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so changes made through the result change this
        // request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, in the form {account=..., user=...}; the alias and
        // operation name do not appear.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String account;
        private ConnectionTestOptions connectionOptions;
        private String password;
        private String privateKey;
        private String privateKeyPassphrase;
        private String user;
        private String warehouse;

        /**
         * A null alias, which is also the default, makes the built request report the operation
         * name as its alias.
         */
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setAccount(String account) {
            this.account = account;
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
        public Builder setPrivateKey(String privateKey) {
            this.privateKey = privateKey;
            return this;
        }
        public Builder setPrivateKeyPassphrase(String privateKeyPassphrase) {
            this.privateKeyPassphrase = privateKeyPassphrase;
            return this;
        }
        public Builder setUser(String user) {
            this.user = user;
            return this;
        }
        public Builder setWarehouse(String warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public TestSnowflakeCredentialsMutationRequest build() {
            // Calling every setter, including for null values, fixes the argument order as
            // account, connectionOptions, password, privateKey, privateKeyPassphrase, user,
            // warehouse, whichever builder methods were used.
            TestSnowflakeCredentialsMutationRequest obj = new TestSnowflakeCredentialsMutationRequest(this.$alias);
            obj.setAccount(this.account);
            obj.setConnectionOptions(this.connectionOptions);
            obj.setPassword(this.password);
            obj.setPrivateKey(this.privateKey);
            obj.setPrivateKeyPassphrase(this.privateKeyPassphrase);
            obj.setUser(this.user);
            obj.setWarehouse(this.warehouse);
            return obj;
        }
    }
}
