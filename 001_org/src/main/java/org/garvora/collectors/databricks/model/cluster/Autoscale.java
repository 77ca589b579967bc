/*
 * Holds a cluster's autoscale bounds, read from the snake_case keys min_workers and max_workers;
 * other keys are ignored.
 */
package org.garvora.collectors.databricks.model.cluster;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true )
public class Autoscale {
	@JsonProperty("min_workers")
	private int minWorkers;
	@JsonProperty("max_workers")
	private int maxWorkers;
}
