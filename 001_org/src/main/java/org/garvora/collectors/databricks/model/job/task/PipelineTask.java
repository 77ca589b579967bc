/*
 * Identifies the pipeline a task runs, read from JSON with unknown keys ignored.
 */
package org.garvora.collectors.databricks.model.job.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PipelineTask {

	@JsonProperty("pipeline_id")
	private String pipelineId;

	/**
	 * This field is primitive, so an absent key reads as false.
	 */
	@JsonProperty("full_refresh")
	private boolean fullRefresh;

}
