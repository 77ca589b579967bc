/*
 * Models an agent record with seventeen properties. They can be changed through bean getters and
 * setters, or assembled through a nested Builder whose build() hands every value to the all-args
 * constructor. toString() renders the object in GraphQL object form, skipping null references but
 * always printing the primitive isDeleted flag. The @NotNull marks on id, uuid and createdTime are
 * Bean Validation constraints; nothing in the constructor, setters or Builder checks them, so they
 * hold only where a validator runs on the object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Agent implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required by the validation annotation, yet a no-arg construction or a Builder without setId
     * leaves it null.
     */
    @NotNull
    private String id;
    @NotNull
    private String uuid;
    /**
     * A nested object held by reference; toString() includes it only when it is non-null.
     */
    private DataCollector dataCollector;
    private String endpoint;
    private String platform;
    /**
     * Typed as an enum, so only declared constants can be stored here; wrapperType below is a free
     * String.
     */
    private AgentTypeEnum agentType;
    private String wrapperType;
    private AuthTypeEnum authType;
    private StorageTypeEnum storageType;
    /**
     * Printed by toString() whenever it is non-null, so its value appears anywhere this object is
     * printed.
     */
    private String credentialsS3Key;
    @NotNull
    private String createdTime;
    private String lastUpdatedTime;
    private String wrapperVersion;
    private String imageBuild;
    private String imageVersion;
    /**
     * Boxed, so it can be null, and toString() then omits it.
     */
    private Boolean isRemoteUpgradeable;
    /**
     * A primitive boolean defaults to false, cannot be null and is always printed; an Agent made
     * without setting it reports isDeleted: false.
     */
    private boolean isDeleted;

    /**
     * Leaves every reference field null and isDeleted false; fill them in through the setters.
     */
    public Agent() {
    }

    /**
     * Parameters are positional and eleven of them are Strings. Swapping two, such as createdTime
     * and lastUpdatedTime, compiles and silently stores values in the wrong fields, and
     * Builder.build() relies on this exact order.
     */
    public Agent(String id, String uuid, DataCollector dataCollector, String endpoint, String platform, AgentTypeEnum agentType, String wrapperType, AuthTypeEnum authType, StorageTypeEnum storageType, String credentialsS3Key, String createdTime, String lastUpdatedTime, String wrapperVersion, String imageBuild, String imageVersion, Boolean isRemoteUpgradeable, boolean isDeleted) {
        this.id = id;
        this.uuid = uuid;
        this.dataCollector = dataCollector;
        this.endpoint = endpoint;
        this.platform = platform;
        this.agentType = agentType;
        this.wrapperType = wrapperType;
        this.authType = authType;
        this.storageType = storageType;
        this.credentialsS3Key = credentialsS3Key;
        this.createdTime = createdTime;
        this.lastUpdatedTime = lastUpdatedTime;
        this.wrapperVersion = wrapperVersion;
        this.imageBuild = imageBuild;
        this.imageVersion = imageVersion;
        this.isRemoteUpgradeable = isRemoteUpgradeable;
        this.isDeleted = isDeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this Agent.
     */
    public DataCollector getDataCollector() {
        return dataCollector;
    }

    /**
     * Stores the given reference without copying it; a later change to that DataCollector is
     * visible here.
     */
    public void setDataCollector(DataCollector dataCollector) {
        this.dataCollector = dataCollector;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public AgentTypeEnum getAgentType() {
        return agentType;
    }

    public void setAgentType(AgentTypeEnum agentType) {
        this.agentType = agentType;
    }

    public String getWrapperType() {
        return wrapperType;
    }

    public void setWrapperType(String wrapperType) {
        this.wrapperType = wrapperType;
    }

    public AuthTypeEnum getAuthType() {
        return authType;
    }

    public void setAuthType(AuthTypeEnum authType) {
        this.authType = authType;
    }

    public StorageTypeEnum getStorageType() {
        return storageType;
    }

    public void setStorageType(StorageTypeEnum storageType) {
        this.storageType = storageType;
    }

    public String getCredentialsS3Key() {
        return credentialsS3Key;
    }

    public void setCredentialsS3Key(String credentialsS3Key) {
        this.credentialsS3Key = credentialsS3Key;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public String getWrapperVersion() {
        return wrapperVersion;
    }

    public void setWrapperVersion(String wrapperVersion) {
        this.wrapperVersion = wrapperVersion;
    }

    public String getImageBuild() {
        return imageBuild;
    }

    public void setImageBuild(String imageBuild) {
        this.imageBuild = imageBuild;
    }

    public String getImageVersion() {
        return imageVersion;
    }

    public void setImageVersion(String imageVersion) {
        this.imageVersion = imageVersion;
    }

    public Boolean getIsRemoteUpgradeable() {
        return isRemoteUpgradeable;
    }

    /**
     * Null is allowed here and removes the entry from toString().
     */
    public void setIsRemoteUpgradeable(Boolean isRemoteUpgradeable) {
        this.isRemoteUpgradeable = isRemoteUpgradeable;
    }

    /**
     * Returns the primitive, so callers never see null here, unlike with getIsRemoteUpgradeable().
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * Because isDeleted is primitive, it cannot be marked as unset; false and not provided look
     * the same.
     */
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String toString() {
        // Each reference field is added only when it is non-null, in declaration order. For an
        // Agent with only id set, the output is "{ id: ..., isDeleted: false }", since the
        // primitive flag has no null check.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (dataCollector != null) {
            joiner.add("dataCollector: " + GraphQLRequestSerializer.getEntry(dataCollector));
        }
        if (endpoint != null) {
            joiner.add("endpoint: " + GraphQLRequestSerializer.getEntry(endpoint));
        }
        if (platform != null) {
            joiner.add("platform: " + GraphQLRequestSerializer.getEntry(platform));
        }
        if (agentType != null) {
            joiner.add("agentType: " + GraphQLRequestSerializer.getEntry(agentType));
        }
        if (wrapperType != null) {
            joiner.add("wrapperType: " + GraphQLRequestSerializer.getEntry(wrapperType));
        }
        if (authType != null) {
            joiner.add("authType: " + GraphQLRequestSerializer.getEntry(authType));
        }
        if (storageType != null) {
            joiner.add("storageType: " + GraphQLRequestSerializer.getEntry(storageType));
        }
        if (credentialsS3Key != null) {
            joiner.add("credentialsS3Key: " + GraphQLRequestSerializer.getEntry(credentialsS3Key));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (lastUpdatedTime != null) {
            joiner.add("lastUpdatedTime: " + GraphQLRequestSerializer.getEntry(lastUpdatedTime));
        }
        if (wrapperVersion != null) {
            joiner.add("wrapperVersion: " + GraphQLRequestSerializer.getEntry(wrapperVersion));
        }
        if (imageBuild != null) {
            joiner.add("imageBuild: " + GraphQLRequestSerializer.getEntry(imageBuild));
        }
        if (imageVersion != null) {
            joiner.add("imageVersion: " + GraphQLRequestSerializer.getEntry(imageVersion));
        }
        // This boxed flag is checked for null like the object fields, unlike isDeleted below.
        if (isRemoteUpgradeable != null) {
            joiner.add("isRemoteUpgradeable: " + GraphQLRequestSerializer.getEntry(isRemoteUpgradeable));
        }
        // No null guard is needed, because a primitive boolean always has a value.
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        return joiner.toString();
    }

    public static Agent.Builder builder() {
        // Returns a fresh Builder on each call, so builders are never shared between callers.
        return new Agent.Builder();
    }

    /**
     * Mirrors every Agent field; each setter returns the builder for chaining, and unset fields
     * keep Java defaults, null or false for isDeleted.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private DataCollector dataCollector;
        private String endpoint;
        private String platform;
        private AgentTypeEnum agentType;
        private String wrapperType;
        private AuthTypeEnum authType;
        private StorageTypeEnum storageType;
        private String credentialsS3Key;
        private String createdTime;
        private String lastUpdatedTime;
        private String wrapperVersion;
        private String imageBuild;
        private String imageVersion;
        private Boolean isRemoteUpgradeable;
        /**
         * Defaults to false like the Agent field, so build() without setIsDeleted yields isDeleted
         * false.
         */
        private boolean isDeleted;

        public Builder() {
        }

        /**
         * Calling a setter twice keeps only the last value.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Stores the reference, which build() then passes on without copying.
         */
        public Builder setDataCollector(DataCollector dataCollector) {
            this.dataCollector = dataCollector;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setAgentType(AgentTypeEnum agentType) {
            this.agentType = agentType;
            return this;
        }

        public Builder setWrapperType(String wrapperType) {
            this.wrapperType = wrapperType;
            return this;
        }

        public Builder setAuthType(AuthTypeEnum authType) {
            this.authType = authType;
            return this;
        }

        public Builder setStorageType(StorageTypeEnum storageType) {
            this.storageType = storageType;
            return this;
        }

        public Builder setCredentialsS3Key(String credentialsS3Key) {
            this.credentialsS3Key = credentialsS3Key;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setLastUpdatedTime(String lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
            return this;
        }

        public Builder setWrapperVersion(String wrapperVersion) {
            this.wrapperVersion = wrapperVersion;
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

        /**
         * Passing null here leaves isRemoteUpgradeable out of the built Agent's toString().
         */
        public Builder setIsRemoteUpgradeable(Boolean isRemoteUpgradeable) {
            this.isRemoteUpgradeable = isRemoteUpgradeable;
            return this;
        }

        /**
         * Without this call, the built Agent has isDeleted set to false.
         */
        public Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        /**
         * Passes all seventeen fields in constructor order. Each call creates a new Agent that
         * shares object references such as dataCollector with the builder, so one builder can
         * stamp out several similar agents.
         */
        public Agent build() {
            return new Agent(id, uuid, dataCollector, endpoint, platform, agentType, wrapperType, authType, storageType, credentialsS3Key, createdTime, lastUpdatedTime, wrapperVersion, imageBuild, imageVersion, isRemoteUpgradeable, isDeleted);
        }

    }
}
