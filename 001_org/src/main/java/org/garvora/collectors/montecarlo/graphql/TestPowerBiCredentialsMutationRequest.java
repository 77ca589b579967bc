/*
 * Describes the testPowerBiCredentials GraphQL mutation as a GraphQLOperationRequest. It carries a
 * fixed operation name and type, an optional alias, and an insertion-ordered map of named input
 * arguments. Callers either set arguments one by one on an instance or fill the nested Builder.
 * The Builder's build creates the request with the alias and then copies all seven argument values
 * in. The interface getters expose the operation type, name, alias and input map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class TestPowerBiCredentialsMutationRequest implements GraphQLOperationRequest {


    public static final String OPERATION_NAME = "testPowerBiCredentials";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * LinkedHashMap keeps keys in first-insertion order. Putting a key again replaces its value
     * but keeps its position. Setting null stores the key with a null value rather than removing
     * it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Stays empty, since nothing in this class adds names to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    @SuppressWarnings("Indentation")
    public TestPowerBiCredentialsMutationRequest()
    {
    }
    public void setAuthMode(PowerBIAuthModeEnum authMode) {
        this.input.put("authMode", authMode);
    }

    public void setClientId(String clientId) {
        this.input.put("clientId", clientId);
    }

    public void setClientSecret(String clientSecret) {
        this.input.put("clientSecret", clientSecret);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    public void setPassword(String password) {
        this.input.put("password", password);
    }

    public void setTenantId(String tenantId) {
        this.input.put("tenantId", tenantId);
    }

    public void setUsername(String username) {
        this.input.put("username", username);
    }

    public TestPowerBiCredentialsMutationRequest(String alias) {
        this.alias = alias;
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
        // Falls back to the operation name when no alias was given, so new
        // TestPowerBiCredentialsMutationRequest() reports "testPowerBiCredentials".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the live map rather than a copy, so changes made by the caller alter the
        // request itself.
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

    public static class Builder {

        private String $alias;

        private PowerBIAuthModeEnum authMode;
        private String clientId;
        private String clientSecret;
        private ConnectionTestOptions connectionOptions;
        private String password;
        private String tenantId;
        private String username;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        @SuppressWarnings("unchecked")
        public TestPowerBiCredentialsMutationRequest build() {
            // The alias goes in through the constructor, because the request has no alias setter.
            TestPowerBiCredentialsMutationRequest $req = new TestPowerBiCredentialsMutationRequest($alias);
            // Every setter runs, even for fields never set on the builder, so the map always ends
            // up with all seven keys in this order. With only clientId set, the other six map to
            // null.
            $req.setAuthMode(authMode);
            $req.setClientId(clientId);
            $req.setClientSecret(clientSecret);
            $req.setConnectionOptions(connectionOptions);
            $req.setPassword(password);
            $req.setTenantId(tenantId);
            $req.setUsername(username);
            return $req;
        }
        public Builder setAuthMode(PowerBIAuthModeEnum authMode) {
            this.authMode = authMode;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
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

        public Builder setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

    }
}
