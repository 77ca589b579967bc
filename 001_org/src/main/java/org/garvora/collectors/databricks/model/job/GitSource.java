/*
 * Jackson model of a job's Git source: repository URL, branch and provider, with the provider
 * string resolved to a GitProvider constant.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GitSource {

    @JsonProperty("git_url")
    private String gitUrl;

    @JsonProperty("git_branch")
    private String gitBranch;

    @JsonProperty("git_provider")
    private GitProvider gitProvider;
}
