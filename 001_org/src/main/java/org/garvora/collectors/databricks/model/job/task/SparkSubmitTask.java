/*
 * Spark-submit task of a job with its parameter list, null when the key is absent.
 */
package org.garvora.collectors.databricks.model.job.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SparkSubmitTask {
    private List<String> parameters;
}
