/*
 * Jackson model of one job entry from a jobs listing, holding its identity, users and creation
 * time, and nesting its settings.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Job {

    @JsonProperty("job_id")
    private String jobId;

    @JsonProperty("creator_user_name")
    private String creatorUserName;

    @JsonProperty("run_as_user_name")
    private String runAsUserName;

    /**
     * Primitive, so a missing value reads as 0.
     */
    @JsonProperty("created_time")
    private long createdTime;

    private Settings settings;
}
