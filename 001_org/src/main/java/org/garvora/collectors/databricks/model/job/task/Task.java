/*
 * Maps one entry of a job's task list from JSON. It holds the per-kind payload objects, where the
 * task runs (existing cluster id, job cluster key or a new cluster spec), its libraries,
 * notifications, dependencies and retry limits. getTaskType checks the payload fields in a fixed
 * order and reports the first non-null one. The task's kind therefore comes from which JSON object
 * was present, not from a separate type field.
 */
package org.garvora.collectors.databricks.model.job.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

import org.garvora.collectors.databricks.model.cluster.Cluster;
import org.garvora.collectors.databricks.model.job.EmailNotifications;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Task {

    @Getter(AccessLevel.NONE)
    @JsonProperty("task_key")
    private String taskKey;

    private String description;

    @JsonProperty("notebook_task")
    private NotebookTask notebookTask;

    @JsonProperty("spark_jar_task")
    private SparkJarTask sparkJarTask;

    @JsonProperty("spark_python_task")
    private SparkPythonTask sparkPythonTask;

    @JsonProperty("spark_submit_task")
    private SparkSubmitTask sparkSubmitTask;

    @JsonProperty("pipeline_task")
    private PipelineTask pipelineTask;

    @JsonProperty("python_wheel_task")
    private PythonWheelTask pythonWheelTask;

    @JsonProperty("sql_task")
    private SqlTask sqlTask;

    @JsonProperty("dbt_task")
    private DbtTask dbtTask;

    @JsonProperty("existing_cluster_id")
    private String existingClusterId;

    @JsonProperty("job_cluster_key")
    private String jobClusterKey;

    @JsonProperty("new_cluster")
    private Cluster newCluster;

    private List<TaskLibrary> libraries;

    @JsonProperty("email_notifications")
    private EmailNotifications emailNotifications;

    /**
     * Dependencies are parsed with this same class, so each entry is read as a Task. Fields that
     * are absent from an entry keep their defaults.
     */
    @JsonProperty("depends_on")
    private List<Task> dependsOn;

    /**
     * These primitive fields default to 0 or false when their key is missing from the JSON.
     */
    @JsonProperty("timeout_seconds")
    private int timeoutSeconds;

    @JsonProperty("max_retries")
    private int maxRetries;

    @JsonProperty("min_retry_interval_millis")
    private int minRetryIntervalMillis;

    @JsonProperty("retry_on_timeout")
    private boolean retryOnTimeout;

    public TaskType getTaskType() {
        if (notebookTask != null) {
            return TaskType.NOTEBOOK;
        } else if (sparkJarTask != null) {
            return TaskType.SPARK_JAR;
        } else if (sparkPythonTask != null) {
            return TaskType.PYTHON_SCRIPT;
        } else if (sparkSubmitTask != null) {
            return TaskType.SPARK_SUBMIT;
        } else if (pipelineTask != null) {
            return TaskType.PIPELINE;
        } else if (pythonWheelTask != null) {
            return TaskType.PYTHON_WHEEL;
        } else if (sqlTask != null) {
            return TaskType.SQL;
        } else if (dbtTask != null) {
            return TaskType.DBT;
        }
        // Returned when no payload field is set, so callers must handle a null type rather than a
        // default.
        return null;
    }

    public String getTaskKey() {
        return taskKey;
    }
}
