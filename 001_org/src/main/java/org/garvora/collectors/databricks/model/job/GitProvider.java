/*
 * Maps each Git provider string in the JSON onto a constant that carries a Jena RDF resource, so a
 * deserialized source can become a graph term through getResource. The JSON names are camelCase
 * strings that differ from the constant names, so the @JsonProperty on each constant is what binds
 * them.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;

@AllArgsConstructor
public enum GitProvider {
    @JsonProperty("gitHub")
    GITHUB(DatabricksKosTerms.GIT_PROVIDER_GITHUB),

    @JsonProperty("bitbucketCloud")
    BITBUCKET_CLOUD(DatabricksKosTerms.GIT_PROVIDER_BITBUCKET_CLOUD),

    @JsonProperty("azureDevOpsServices")
    AZURE_DEVOPS_SERVICES(DatabricksKosTerms.GIT_PROVIDER_AZURE_DEVOPS_SERVICES),

    @JsonProperty("gitHubEnterprise")
    GITHUB_ENTERPRISE(DatabricksKosTerms.GIT_PROVIDER_GITHUB_ENTERPRISE),

    @JsonProperty("bitbucketServer")
    BITBUCKET_SERVER(DatabricksKosTerms.GIT_PROVIDER_BITBUCKET_SERVER),

    @JsonProperty("gitLab")
    GITLAB(DatabricksKosTerms.GIT_PROVIDER_GITLAB),

    @JsonProperty("gitLabEnterpriseEdition")
    GITLAB_ENTERPRISE_EDITION(DatabricksKosTerms.GIT_PROVIDER_GITLAB_ENTERPRISE_EDITION),

    @JsonProperty("awsCodeCommit")
    AWS_CODE_COMMIT(DatabricksKosTerms.GIT_PROVIDER_AWS_CODE_COMMIT);

    public Resource getResource() {
        return resource;
    }

    /**
     * Set once by the Lombok-generated constructor from each constant's argument.
     */
    private final Resource resource;

}
