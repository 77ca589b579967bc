/*
 * Describes a testSelfHostedCredentials mutation call: a constant operation type and name, an
 * optional alias, and seven arguments kept in one ordered map that the setters fill and getInput
 * exposes. The Builder collects those arguments and an alias. build then constructs the request
 * and calls every setter in a fixed order, so a built request holds all seven keys, some possibly
 * with null values.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestSelfHostedCredentialsMutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "testSelfHostedCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    public TestSelfHostedCredentialsMutationRequest() {}

    /**
     * A null alias is accepted here and resolved later by getAlias.
     */
    public TestSelfHostedCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * The LinkedHashMap keeps first-put order. Through build, that order is assumableRole,
     * connectionOptions, connectionType, externalId, region, selfHostingKey, selfHostingMechanism.
     * Calling a setter again swaps the value without changing its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    @SuppressWarnings("unused")
    public void setAssumableRole(String assumableRole) {
        this.input.put("assumableRole", assumableRole);
    }

    @SuppressWarnings("unused")
    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    /**
     * There is no default here or in the Builder, unlike the S3 request, so connectionType stays
     * null unless it is set.
     */
    @SuppressWarnings("unused")
    public void setConnectionType(String connectionType) {
        this.input.put("connectionType", connectionType);
    }

    @SuppressWarnings("unused")
    public void setExternalId(String externalId) {
        this.input.put("externalId", externalId);
    }

    @SuppressWarnings("unused")
    public void setRegion(String region) {
        this.input.put("region", region);
    }

    @SuppressWarnings("unused")
    public void setSelfHostingKey(String selfHostingKey) {
        this.input.put("selfHostingKey", selfHostingKey);
    }

    @SuppressWarnings("unused")
    public void setSelfHostingMechanism(String selfHostingMechanism) {
        this.input.put("selfHostingMechanism", selfHostingMechanism);
    }
    
    /**
     * Created empty and returned as is from getUseObjectMapperForInputSerialization.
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
     * A null alias, as left by the no-argument constructor or an unset Builder alias, yields the
     * operation name instead.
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
     * Renders just the argument map; the alias and operation type are not shown.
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
        private String assumableRole;
        private ConnectionTestOptions connectionOptions;
        private String connectionType;
        private String externalId;
        private String region;
        private String selfHostingKey;
        private String selfHostingMechanism;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        
        public Builder setAssumableRole(String assumableRole) {
            this.assumableRole = assumableRole;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setConnectionType(String connectionType) {
            this.connectionType = connectionType;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setSelfHostingKey(String selfHostingKey) {
            this.selfHostingKey = selfHostingKey;
            return this;
        }

        public Builder setSelfHostingMechanism(String selfHostingMechanism) {
            this.selfHostingMechanism = selfHostingMechanism;
            return this;
        }

        /**
         * Calls each of the seven setters even for null values. For example, a request built with
         * only region set still maps the other six keys to null.
         */
        public TestSelfHostedCredentialsMutationRequest build() {
            TestSelfHostedCredentialsMutationRequest obj = new TestSelfHostedCredentialsMutationRequest($alias);
            obj.setAssumableRole(assumableRole);
            obj.setConnectionOptions(connectionOptions);
            obj.setConnectionType(connectionType);
            obj.setExternalId(externalId);
            obj.setRegion(region);
            obj.setSelfHostingKey(selfHostingKey);
            obj.setSelfHostingMechanism(selfHostingMechanism);
            return obj;
        }
    }
}
