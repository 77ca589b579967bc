/*
 * Jackson model of a job's email notification settings, binding snake_case JSON keys to
 * Lombok-generated accessors and dropping any keys not declared here.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailNotifications {

    /**
     * Primitive, so an absent key reads as false.
     */
    @JsonProperty("no_alert_for_skipped_runs")
    private boolean noAlertForSkippedRuns;

    @JsonProperty("on_start")
    private List<String> onStart;

    @JsonProperty("on_success")
    private List<String> onSuccess;

    @JsonProperty("on_failure")
    private List<String> onFailure;
}
