/*
 * Holds the arguments of the createOrUpdateAlationIntegration mutation in an ordered map keyed by
 * argument name. It exposes them, with the operation type, name and alias, through
 * GraphQLOperationRequest. If you use the void setters directly, only the names you set enter the
 * map. Builder.build calls all eight setters, so a built request carries every name, with dcProxy
 * and disableSslVerification false unless changed. The input map and the serialization-name set
 * are returned by reference.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateAlationIntegrationMutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "createOrUpdateAlationIntegration";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private final String alias;

    /**
     * Insertion order decides key order; for a built request it is dcProxy,
     * disableSslVerification, integrationUuid, password, refreshToken, serverUrl, userId,
     * username.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateAlationIntegrationMutationRequest() {
        this.alias = null;
    }

    public CreateOrUpdateAlationIntegrationMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Setters store null as an entry rather than removing the key, so a null value still appears
     * as a named entry in getInput().
     */
    public void setDcProxy(Boolean dcProxy) {
        this.input.put("dcProxy", dcProxy);
    }
    public void setDisableSslVerification(Boolean disableSslVerification) {
        this.input.put("disableSslVerification", disableSslVerification);
    }
    public void setIntegrationUuid(String integrationUuid) {
        this.input.put("integrationUuid", integrationUuid);
    }
    public void setPassword(String password) {
        this.input.put("password", password);
    }
    public void setRefreshToken(String refreshToken) {
        this.input.put("refreshToken", refreshToken);
    }
    public void setServerUrl(String serverUrl) {
        this.input.put("serverUrl", serverUrl);
    }
    public void setUserId(Integer userId) {
        this.input.put("userId", userId);
    }
    public void setUsername(String username) {
        this.input.put("username", username);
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
        // A null alias falls back to "createOrUpdateAlationIntegration", the same key the response
        // class uses to find its result.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes made through it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }


    @Override
    public String toString() {
        // Renders just the input map in Map.toString form, including every stored value, such as
        // {userId=7, username=u}.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;
        /**
         * Both flags default to false, so a built request holds a non-null value for them unless
         * null is passed explicitly. If you use the setters directly instead, these keys stay
         * absent until set.
         */
        private Boolean dcProxy = false;
        private Boolean disableSslVerification = false;
        private String integrationUuid;
        private String password;
        private String refreshToken;
        private String serverUrl;
        private Integer userId;
        private String username;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }
        public Builder setDcProxy(Boolean dcProxy) {
            this.dcProxy = dcProxy;
            return this;
        }
        public Builder setDisableSslVerification(Boolean disableSslVerification) {
            this.disableSslVerification = disableSslVerification;
            return this;
        }
        public Builder setIntegrationUuid(String integrationUuid) {
            this.integrationUuid = integrationUuid;
            return this;
        }
        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }
        public Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }
        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }
        public Builder setUserId(Integer userId) {
            this.userId = userId;
            return this;
        }
        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public CreateOrUpdateAlationIntegrationMutationRequest build() {
            // Every setter runs, so all eight names reach the input map, nulls included.
            // serverUrl, the one argument the resolver marks @NotNull, is not checked here.
            CreateOrUpdateAlationIntegrationMutationRequest obj = new CreateOrUpdateAlationIntegrationMutationRequest($alias);
            obj.setDcProxy(this.dcProxy);
            obj.setDisableSslVerification(this.disableSslVerification);
            obj.setIntegrationUuid(this.integrationUuid);
            obj.setPassword(this.password);
            obj.setRefreshToken(this.refreshToken);
            obj.setServerUrl(this.serverUrl);
            obj.setUserId(this.userId);
            obj.setUsername(this.username);
            return obj;
        }
    }

}
