/*
 * Jackson model of a job's schedule, keeping the Quartz cron expression, time zone id and pause
 * status as raw strings, with no parsing or validation here.
 */
package org.garvora.collectors.databricks.model.job;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Schedule {

    @JsonProperty("quartz_cron_expression")
    private String quartzCronExpression;

    @JsonProperty("timezone_id")
    private String timezoneId;

    @JsonProperty("pause_status")
    private String pauseStatus;
}
