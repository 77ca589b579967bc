/*
 * Describes a testS3Credentials mutation call: a fixed operation type and name, an optional alias,
 * and six arguments kept in an ordered map that the setters fill. The Builder stores the arguments
 * and an alias, defaulting connectionType to "s3". build creates the request and then calls every
 * setter, so all six keys end up in the map whether or not they were set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestS3CredentialsMutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "testS3Credentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    public TestS3CredentialsMutationRequest() {}

    public TestS3CredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Insertion-ordered, so getInput returns arguments in first-put order. Through build, that
     * order is assumableRole, bucket, connectionOptions, connectionType, externalId, prefix.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    @SuppressWarnings("unused")
    public void setAssumableRole(String assumableRole) {
        this.input.put("assumableRole", assumableRole);
    }

    @SuppressWarnings("unused")
    public void setBucket(String bucket) {
        this.input.put("bucket", bucket);
    }

    @SuppressWarnings("unused")
    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    /**
     * Unlike the Builder path, a request made with a constructor has no connectionType key until
     * this setter is called.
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
    public void setPrefix(String prefix) {
        this.input.put("prefix", prefix);
    }
    
    /**
     * Starts empty and is returned unchanged by getUseObjectMapperForInputSerialization.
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
     * Falls back to the operation name when no alias was given, so the result is never null.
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
     * Shows the argument map only, without the alias or operation type.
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
        private String bucket;
        private ConnectionTestOptions connectionOptions;
        /**
         * Defaults to "s3", so a built request carries that type unless setConnectionType replaces
         * it. Passing null also replaces it and puts a null value in the map.
         */
        private String connectionType = "s3";
        private String externalId;
        private String prefix;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        
        public Builder setAssumableRole(String assumableRole) {
            this.assumableRole = assumableRole;
            return this;
        }

        public Builder setBucket(String bucket) {
            this.bucket = bucket;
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

        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        /**
         * Every setter runs, so an unset argument such as prefix is stored as a key with a null
         * value rather than left out.
         */
        public TestS3CredentialsMutationRequest build() {
            TestS3CredentialsMutationRequest obj = new TestS3CredentialsMutationRequest($alias);
            obj.setAssumableRole(assumableRole);
            obj.setBucket(bucket);
            obj.setConnectionOptions(connectionOptions);
            obj.setConnectionType(connectionType);
            obj.setExternalId(externalId);
            obj.setPrefix(prefix);
            return obj;
        }
    }
}
