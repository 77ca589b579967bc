/*
 * Groups a job's webhook targets by event, mapping each snake_case JSON key to a list; a missing
 * key leaves its list null.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebhookNotifications {

	@JsonProperty("on_start")
	private List<JobObject> onStart;

	@JsonProperty("on_success")
	private List<JobObject> onSuccess;

	@JsonProperty("on_failure")
	private List<JobObject> onFailure;
}
