/*
 * Binds a job run from snake_case JSON keys, holding the ids as strings; unknown keys are ignored.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * A job run; times are epoch milliseconds, 0 when not set.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobRun {
    @JsonProperty("run_id")
    private String runId;
    @JsonProperty("job_id")
    private String jobId;
    @JsonProperty("run_name")
    private String runName;
    /**
     * Primitive long, so a missing key leaves 0 and the field can never be null.
     */
    @JsonProperty("start_time")
    private long startTime;
    @JsonProperty("end_time")
    private long endTime;
}
