/*
 * Docker image named by its url in cluster JSON; other keys are ignored.
 */
package org.garvora.collectors.databricks.model.cluster;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DockerImage {
    private String url;
}
