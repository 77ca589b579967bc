/*
 * Binds a job cluster entry, pairing its job_cluster_key string with a new_cluster definition
 * parsed into the shared Cluster model.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import org.garvora.collectors.databricks.model.cluster.Cluster;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobCluster {
    @JsonProperty("job_cluster_key")
    private String jobClusterKey;

    @JsonProperty("new_cluster")
    private Cluster newCluster;
}
