/*
 * Holds one dbt Cloud run as deserialized by Jackson, with unknown JSON fields ignored. The id,
 * project, environment, job and success flag have plain getters. The two timestamps are kept as
 * raw strings and parsed into ZonedDateTime on every getter call.
 */
package org.garvora.collectors.dbt.cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@EqualsAndHashCode
public class Run {

    @Getter
    private int id;

    @Getter
    @JsonProperty("project_id")
    private Integer projectId;

    @Getter
    @JsonProperty("environment_id")
    private Integer environmentId;

    @Getter
    @JsonProperty("job_definition_id")
    private Integer jobId;
    
    @Getter
    @JsonProperty("is_success")
    private boolean success;
    
    /**
     * These two fields have no JsonProperty. Their Lombok setters keep the underscore names, so
     * Jackson binds the JSON keys finished_at and started_at to them directly.
     */
    private String finished_at;
    private String started_at;

    public Run() {}

    public ZonedDateTime getFinishedAt() {
        return convertDatetimeStringToZonedDateTime(finished_at);
    }

    public ZonedDateTime getStartedAt() {
        return convertDatetimeStringToZonedDateTime(started_at);
    }

    private static ZonedDateTime convertDatetimeStringToZonedDateTime(String dtValue) {
        // Null stays null. Otherwise a space between date and time is replaced with T to form ISO
        // text. The text must still carry an offset or zone, or parse throws
        // DateTimeParseException.
        return dtValue == null ? null : ZonedDateTime.parse(dtValue.replace(" ", "T"));
    }

    @Override
    public String toString() {
        return "Run(id=" + id + ", success=" + success + ", finishedAt=" + getFinishedAt() + ")";
    }
}
