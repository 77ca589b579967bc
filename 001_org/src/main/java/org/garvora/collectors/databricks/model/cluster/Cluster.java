/*
 * Models one cluster description read from JSON, nesting the autoscale, Docker image and AWS
 * settings as typed objects and keeping config and tag maps as string-to-string maps. Two getters
 * flatten the autoscale bounds so callers need not check for a missing autoscale block.
 */
package org.garvora.collectors.databricks.model.cluster;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.Map;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cluster {
	@JsonProperty("cluster_id")
	private String clusterId;
	@JsonProperty("cluster_name")
	private String clusterName;
	@JsonProperty("spark_version")
	private String sparkVersion;
	@JsonProperty("node_type_id")
	private String nodeTypeId;
	@JsonProperty("driver_node_type_id")
	private String driverNodeTypeId;
	@JsonProperty("num_workers")
	private int numWorkers;
	@JsonProperty("spark_conf")
	private Map<String, String> sparkConf;

	private Autoscale autoscale;
	@JsonProperty("docker_image")
	private DockerImage dockerImage;
	@JsonProperty("aws_attributes")
	private AwsAttributes awsAttributes;
	@JsonProperty("custom_tags")
	private Map<String, String> customTags;
	@JsonProperty("default_tags")
	private Map<String, String> defaultTags;

	/**
	 * Returns 0 when no autoscale block was read, so an absent range and a zero minimum look the
	 * same.
	 */
	public int getAutoscaleMinWorkers() {
		return autoscale != null ? autoscale.getMinWorkers(): 0;
	}

	public int getAutoscaleMaxWorkers() {
		return autoscale != null ? autoscale.getMaxWorkers(): 0;
	}
}
