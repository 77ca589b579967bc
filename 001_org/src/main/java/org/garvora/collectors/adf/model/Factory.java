/*
 * Jackson model of one entry in the factory list. Location and tags sit at the top level, while
 * the other details are nested under "properties". The delegating getters return null when that
 * object is missing, so callers need no null checks of their own. A factory has no description,
 * property type or annotations here, so the base contract is met with null and an empty list.
 */
package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.garvora.util.JsonUtil;

/**
 * A data factory as the Resource Manager lists it.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Factory extends AbstractFactoryResource {

    private String location;
    private Map<String, String> tags = new HashMap<>();
    /**
     * Null when the reply carries no "properties" object, which is why every delegating getter
     * checks it first.
     */
    private FactoryProperty properties;

    @Override
    public FactoryResourceType getType() {
        return FactoryResourceType.FACTORY;
    }

    @Override
    public String getDescription() {
        // Factories carry no description in this model.
        return null;
    }

    @Override
    public String getResourcePropertyType() {
        return null;
    }

    @Override
    public List<String> getAnnotations() {
        // An empty list rather than null, so callers can iterate without checking.
        return Collections.emptyList();
    }

    /**
     * Returns null when either "properties" or its createTime is absent.
     */
    public ZonedDateTime getCreateTime() {
        return properties != null ? properties.getCreateTime() : null;
    }

    public String getProvisioningState() {
        return properties != null ? properties.getProvisioningState() : null;
    }

    public String getVersion() {
        return properties != null ? properties.getVersion() : null;
    }

    public String getPublicNetworkAccess() {
        return properties != null ? properties.getPublicNetworkAccess() : null;
    }

    /**
     * Null when "properties" is absent or the factory is not bound to a repository.
     */
    public FactoryRepoConfiguration getRepoConfiguration() {
        return properties != null ? properties.getRepoConfiguration() : null;
    }

    /**
     * Mirrors the nested "properties" object of the factory.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FactoryProperty {
        private String provisioningState;
        @JsonDeserialize(using = JsonUtil.ZonedDateTimeJacksonDeserializer.class)
        private ZonedDateTime createTime;
        private String version;
        private String publicNetworkAccess;
        private FactoryRepoConfiguration repoConfiguration;
    }

    /**
     * The git repository the factory is bound to (Azure DevOps or GitHub).
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FactoryRepoConfiguration {
        private String type;
        private String accountName;
        private String repositoryName;
        private String collaborationBranch;
        private String rootFolder;
        private String lastCommitId;
        /**
         * A primitive boolean, so it is false whenever the field is absent.
         */
        private boolean disablePublish;
        private String hostName;
        private String clientId;
        private String projectName;
        private String tenantId;
    }
}
