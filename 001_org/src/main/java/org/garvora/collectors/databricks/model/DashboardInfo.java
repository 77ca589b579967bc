/*
 * Jackson maps a dashboard reference into this class: workspace_id and dashboard_id as strings,
 * ignoring any other keys.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Dashboard reference (workspace id and dashboard id)
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardInfo {

	@JsonProperty("workspace_id")
	private String workspaceId;

	@JsonProperty("dashboard_id")
	private String dashboardId;
}
