package org.garvora.collectors.montecarlo.graphql;

public interface CreateOrUpdateAgentMutationResolver {

    /**
     * Creates or updates an Agent or validates it if "dryRun" is true.
     */
    CreateOrUpdateAgent createOrUpdateAgent(String agentId, AgentTypeEnum agentType, AuthTypeEnum authType, String credentials, String dataCollectorId, Boolean dryRun, String endpoint, String imageBuild, String imageVersion, PlatformTypeEnum platform, StorageTypeEnum storageType, Boolean upgradeable, String wrapperType, String wrapperVersion) throws Exception;
}
