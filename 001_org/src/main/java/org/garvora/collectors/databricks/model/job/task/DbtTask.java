/*
 * Describes a dbt task's settings as read from JSON. Unknown keys are ignored, and snake_case keys
 * map onto the annotated fields.
 */
package org.garvora.collectors.databricks.model.job.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DbtTask {

	@JsonProperty("project_directory")
	private String projectDirectory;

	/**
	 * Unannotated fields match JSON keys of the same name.
	 */
	private List<String> commands;
	private String catalog;
	private String schema;

	@JsonProperty("warehouse_id")
	private String warehouseId;

	@JsonProperty("profiles_directory")
	private String profilesDirectory;
}
