/*
 * Holds the arguments of the createOrUpdateAgent mutation in an ordered map keyed by argument
 * name. It reports the operation type, name and alias through GraphQLOperationRequest. If you call
 * the void setters on an instance directly, only the names you set appear in the map.
 * Builder.build calls all fourteen setters, so a built request carries every name, including those
 * whose value is null. getInput and getUseObjectMapperForInputSerialization return the live
 * collections, so a caller's later changes to them show in the request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateAgentMutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "createOrUpdateAgent";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Alias chosen by the caller; when it is null, getAlias falls back to OPERATION_NAME.
     */
    private final String alias;

    /**
     * LinkedHashMap keeps names in the order they were first put, so Builder.build fixes the key
     * order from agentId through wrapperVersion. Calling a setter again replaces the value but
     * keeps the key's first position. Null values are stored as entries, not skipped.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateAgentMutationRequest() {
        this.alias = null;
    }

    public CreateOrUpdateAgentMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter writes one key under the exact argument name, and a second call for the same key
     * overwrites the earlier value.
     */
    public void setAgentId(String agentId) {
        this.input.put("agentId", agentId);
    }
    public void setAgentType(AgentTypeEnum agentType) {
        this.input.put("agentType", agentType);
    }
    public void setAuthType(AuthTypeEnum authType) {
        this.input.put("authType", authType);
    }
    public void setCredentials(String credentials) {
        this.input.put("credentials", credentials);
    }
    public void setDataCollectorId(String dataCollectorId) {
        this.input.put("dataCollectorId", dataCollectorId);
    }
    public void setDryRun(Boolean dryRun) {
        this.input.put("dryRun", dryRun);
    }
    public void setEndpoint(String endpoint) {
        this.input.put("endpoint", endpoint);
    }
    public void setImageBuild(String imageBuild) {
        this.input.put("imageBuild", imageBuild);
    }
    public void setImageVersion(String imageVersion) {
        this.input.put("imageVersion", imageVersion);
    }
    public void setPlatform(PlatformTypeEnum platform) {
        this.input.put("platform", platform);
    }
    public void setStorageType(StorageTypeEnum storageType) {
        this.input.put("storageType", storageType);
    }
    public void setUpgradeable(Boolean upgradeable) {
        this.input.put("upgradeable", upgradeable);
    }
    public void setWrapperType(String wrapperType) {
        this.input.put("wrapperType", wrapperType);
    }
    public void setWrapperVersion(String wrapperVersion) {
        this.input.put("wrapperVersion", wrapperVersion);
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
        // Example: new CreateOrUpdateAgentMutationRequest("a1").getAlias() gives "a1", while an
        // instance made with the no-argument constructor gives "createOrUpdateAgent".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, not a copy, so edits made through it change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Returned by reference like the input map, so names a caller adds remain part of this
        // request.
        return useObjectMapperForInputSerialization;
    }


    @Override
    public String toString() {
        // Prints only the input map, for example {agentId=a1, dryRun=false}; the alias and
        // operation name are not included.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values in its own fields and copies them onto a new request only in build. The same
     * Builder can therefore build several requests, and later setter calls do not affect requests
     * already built.
     */
    public static class Builder {
        private String $alias;
        private String agentId;
        private AgentTypeEnum agentType;
        private AuthTypeEnum authType;
        private String credentials;
        private String dataCollectorId;
        /**
         * Defaults to false, so a built request holds dryRun=false unless setDryRun is called.
         * Passing null still stores a null entry.
         */
        private Boolean dryRun = false;
        private String endpoint;
        private String imageBuild;
        private String imageVersion;
        private PlatformTypeEnum platform;
        private StorageTypeEnum storageType;
        private Boolean upgradeable;
        private String wrapperType;
        private String wrapperVersion;

        /**
         * Sets the alias passed to the request's constructor; if it is left null, the request
         * falls back to OPERATION_NAME.
         */
        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }
        
        public Builder setAgentId(String agentId) {
            this.agentId = agentId;
            return this;
        }
        public Builder setAgentType(AgentTypeEnum agentType) {
            this.agentType = agentType;
            return this;
        }
        public Builder setAuthType(AuthTypeEnum authType) {
            this.authType = authType;
            return this;
        }
        public Builder setCredentials(String credentials) {
            this.credentials = credentials;
            return this;
        }
        public Builder setDataCollectorId(String dataCollectorId) {
            this.dataCollectorId = dataCollectorId;
            return this;
        }
        public Builder setDryRun(Boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }
        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }
        public Builder setImageBuild(String imageBuild) {
            this.imageBuild = imageBuild;
            return this;
        }
        public Builder setImageVersion(String imageVersion) {
            this.imageVersion = imageVersion;
            return this;
        }
        public Builder setPlatform(PlatformTypeEnum platform) {
            this.platform = platform;
            return this;
        }
        public Builder setStorageType(StorageTypeEnum storageType) {
            this.storageType = storageType;
            return this;
        }
        public Builder setUpgradeable(Boolean upgradeable) {
            this.upgradeable = upgradeable;
            return this;
        }
        public Builder setWrapperType(String wrapperType) {
            this.wrapperType = wrapperType;
            return this;
        }
        public Builder setWrapperVersion(String wrapperVersion) {
            this.wrapperVersion = wrapperVersion;
            return this;
        }

        /**
         * Every setter is called, so all fourteen names end up in the input map even when their
         * value is null. The call order here is the key order of the map.
         */
        public CreateOrUpdateAgentMutationRequest build() {
            CreateOrUpdateAgentMutationRequest obj = new CreateOrUpdateAgentMutationRequest($alias);
            obj.setAgentId(this.agentId);
            obj.setAgentType(this.agentType);
            obj.setAuthType(this.authType);
            obj.setCredentials(this.credentials);
            obj.setDataCollectorId(this.dataCollectorId);
            obj.setDryRun(this.dryRun);
            obj.setEndpoint(this.endpoint);
            obj.setImageBuild(this.imageBuild);
            obj.setImageVersion(this.imageVersion);
            obj.setPlatform(this.platform);
            obj.setStorageType(this.storageType);
            obj.setUpgradeable(this.upgradeable);
            obj.setWrapperType(this.wrapperType);
            obj.setWrapperVersion(this.wrapperVersion);
            return obj;
        }
    }

}
