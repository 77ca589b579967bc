/*
 * Holds a notebook task's path, source and base parameters, read from JSON by Jackson with unknown
 * keys skipped.
 */
package org.garvora.collectors.databricks.model.job.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotebookTask {

	@JsonProperty("notebook_path")
	private String notebookPath;

	@JsonProperty("source")
	private String source;

	/**
	 * This map is left null, not empty, when the key is absent.
	 */
	@JsonProperty("base_parameters")
	private Map<String, String> baseParameters;
}
