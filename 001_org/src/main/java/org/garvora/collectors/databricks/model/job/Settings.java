/*
 * Holds a job's settings as read from JSON by Jackson, with Lombok supplying accessors, equality
 * and toString. Nested objects and lists stay null when their keys are absent, and keys not
 * declared here are skipped rather than failing the read.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;

import org.garvora.collectors.databricks.model.job.task.Task;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Settings {
	private String name;
	private Map<String, String> tags;
	private List<Task> tasks;

	@JsonProperty("job_clusters")
	private List<JobCluster> jobClusters;

	@JsonProperty("email_notifications")
	private EmailNotifications emailNotifications;

	@JsonProperty("webhook_notifications")
	private WebhookNotifications webhookNotifications;

	/**
	 * This field is primitive, so a missing key reads as 0, not null.
	 */
	@JsonProperty("timeout_seconds")
	private int timeoutSeconds;

	private Schedule schedule;

	@JsonProperty("max_concurrent_runs")
	private int maxConcurrentRuns;

	@JsonProperty("git_source")
	private GitSource gitSource;

	private String format;
}
